package com.brivano.billpaymentonline.Scott;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The ad unit ids and test devices, all placeholders.
 */
public class Seann {
    public static final String AM_BANNER_ON_HOME = "placeholder-banner-unit";
    public static final String AM_REWARDED_VIDEO = "placeholder-rewarded-unit";
    public static final String FB_INTERSTITIAL = "placeholder-interstitial-placement";
    public static final String TestDeviceID = "placeholder-test-device";
    public static final String TestDeviceFB = "placeholder-test-device-hash";

    /**
     * Loads an Audience Network interstitial and shows it once it has loaded. The Facebook SDK must
     * be initialised first, since its application context is used.
     */
    public static void loadADAudiounce() {
        final InterstitialAd interstitialAd = new InterstitialAd(FacebookSdk.getApplicationContext(), FB_INTERSTITIAL);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }
}
