package com.brivano.billpaymentonline;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brivano.billpaymentonline.Culkin.Jack;
import com.brivano.billpaymentonline.Galifianakis.Peter.Sandra;
import com.brivano.billpaymentonline.Scott.Seann;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * The launcher activity: loads the maker's app lists, then shows home (Jack) in RL_MAIN.
 */
public class Kamal extends FragmentActivity {
    public static RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        Sandra.load(getString(R.string.app_list_feed), new Runnable() {
            @Override
            public void run() {
                // A recreated activity keeps the screen that its fragment manager restored.
                if (!isFinishing() && getSupportFragmentManager().findFragmentById(R.id.RL_MAIN) == null) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.RL_MAIN, new Jack(Kamal.this)).commit();
                }
            }
        });
    }

    public static void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(Seann.AM_REWARDED_VIDEO, new AdRequest.Builder()
                .addTestDevice(Seann.TestDeviceID)
                .build());
    }

    /** Back first closes home's option menu when it is open (Jack sets Counter to 1). */
    @Override
    public void onBackPressed() {
        boolean menuOpen = Jack.Counter == 1 && Jack.RL_OptionMenu != null && Jack.RL_OptionMenu.isShown();
        Jack.Counter = 0;
        if (menuOpen) {
            Jack.RL_OptionMenu.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
