// Stand-in for Google Mobile Ads (not served here): a rewarded video. A load finishes later on the
// main thread; show() puts up a plain notice in place of the video and uses the ad up.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Context context;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Toast.makeText(context, "Rewarded video ad", Toast.LENGTH_LONG).show();
        }
    }
}
