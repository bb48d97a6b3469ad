// Stand-in for Facebook Audience Network (not served here): told when an interstitial has loaded.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);
}
