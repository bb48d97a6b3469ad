/*
 * Home screen fragment that wires its buttons to navigation, a rewarded ad, rating and app-list
 * actions, and fills two grids from lists held statically in Sandra. onCreateView inflates the
 * layout, and bindView looks up the views and registers this fragment as their click listener. A
 * banner ad is then requested and a rewarded video load is started through Kamal. onClick
 * dispatches on the view id: start sets up the Facebook SDK and opens Bill, privacy opens
 * Nicholson, more shows the option menu, gift tries the rewarded ad first, and gift and moreapp
 * otherwise branch on whether the Sandra lists are empty.
 */
package com.brivano.billpaymentonline.Culkin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivano.billpaymentonline.Claude.Damme;
import com.brivano.billpaymentonline.Galifianakis.Macaulay;
import com.brivano.billpaymentonline.Galifianakis.Peter.Sandra;
import com.brivano.billpaymentonline.Kamal;
import com.brivano.billpaymentonline.R;
import com.brivano.billpaymentonline.Scott.Seann;
import com.brivano.billpaymentonline.Williams.Biggs;
import com.brivano.billpaymentonline.Williams.Jason;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * The lint check is silenced because the context comes in through the constructor. That context is
 * handed on to the adapters and to Bill. The no-argument form is for the fragment manager when it
 * recreates the fragment; the context is then the activity.
 */
@SuppressLint("ValidFragment")
public class Jack extends Fragment implements View.OnClickListener {
    /**
     * Static views are reachable from other classes. Each onCreateView overwrites them with the
     * newest inflated views, and onDestroyView clears them.
     */
    public static ImageView gift;
    ImageView start;
    public static RelativeLayout RL_OptionMenu;
    RecyclerView sixAdd, more_add;
    ImageView rateus, moreapp, more;
    TextView privacy;
    /**
     * Passed on to Bill and to the two grid adapters. It is filled from the activity when the
     * fragment was recreated.
     */
    Context mContext;
    boolean imgMoreFlag = true;
    /**
     * Set to 1 when the option menu is opened. This class never resets it.
     */
    public static int Counter = 0;
    public static RewardedVideoAd mRewardedVideoAd;
    /**
     * Banner for the current view, kept so onDestroyView can release it.
     */
    AdView bannerAdView;

    public Jack() {
    }

    /**
     * Stores the context used for the grid adapters and for the Bill fragment opened from start.
     */
    @SuppressLint("ValidFragment")
    public Jack(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Must come before bindView and the grid setup, which all read mContext.
        if (mContext == null) mContext = getActivity();
        bindView(view);

        final RelativeLayout RL_BannerAd = view.findViewById(R.id.adViewContainer);
        final AdView adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Seann.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Seann.TestDeviceID)
                .build();

        // Starts a rewarded video load on every view creation, so a later gift tap can find an ad
        // ready.
        Kamal.loadRewardedVideoAd();
        adView.loadAd(adRequest);
        bannerAdView = adView;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    // Clearing first stops a refreshed ad, already a child here, from being added
                    // twice and throwing.
                    RL_BannerAd.removeAllViews();
                    RL_BannerAd.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Three columns for this grid. Its data is Sandra's static list, so an empty list gives an
        // empty grid.
        sixAdd.setLayoutManager(new GridLayoutManager(mContext, 3));
        sixAdd.setAdapter(new Jason(Sandra.allAppsArrayList, mContext));

        // Five columns for the second grid, fed from a different Sandra list.
        more_add.setLayoutManager(new GridLayoutManager(mContext, 5));
        more_add.setAdapter(new Biggs(Sandra.commonAllAppsArrayList, mContext));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bannerAdView.destroy();
        // The static views are nulled so they do not keep the destroyed layout reachable.
        gift = null;
        RL_OptionMenu = null;
    }

    private void bindView(View view) {
        start = view.findViewById(R.id.start);
        rateus = view.findViewById(R.id.rateus);
        moreapp = view.findViewById(R.id.moreapp);
        gift = view.findViewById(R.id.gift);
        more = view.findViewById(R.id.more);
        privacy = view.findViewById(R.id.privacy);
        RL_OptionMenu = view.findViewById(R.id.RL_OptionMenu);
        sixAdd = view.findViewById(R.id.sixAdd);
        more_add = view.findViewById(R.id.more_add);

        // All six views share one listener, and onClick tells them apart by id.
        start.setOnClickListener(this);
        rateus.setOnClickListener(this);
        privacy.setOnClickListener(this);
        moreapp.setOnClickListener(this);
        gift.setOnClickListener(this);
        more.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        FragmentManager fragmentManager = getFragmentManager();
        switch (v.getId()) {

            // Replaces the main container and records the change on the back stack, so back
            // returns to this screen.
            case R.id.privacy:
                Nicholson privacyPolicyFragment = new Nicholson();
                fragmentManager.beginTransaction()
                        .replace(R.id.RL_MAIN, privacyPolicyFragment).addToBackStack(null).commit();
                break;

            case R.id.more:

                Counter = 1;
                RL_OptionMenu.setVisibility(View.VISIBLE);
                break;

            case R.id.start:

                // The Facebook SDK and its test device are set up only on this tap, just before
                // Seann.loadADAudiounce runs and Bill is shown.
                FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
                AppEventsLogger.activateApp(getActivity());
                AdSettings.addTestDevice(Seann.TestDeviceFB);
                Seann.loadADAudiounce();

                // Bill receives this fragment's context, so it does not fall back to its own
                // activity.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.RL_MAIN, new Bill(mContext))
                        .addToBackStack(null).commit();
                break;

            case R.id.gift:

                // A loaded rewarded video takes priority. Only when none is ready does the tap
                // fall through to the app lists.
                if (Kamal.mRewardedVideoAd.isLoaded()) {
                    Kamal.mRewardedVideoAd.show();
                } else {
                    // When all four Sandra lists are empty, Damme.moreApps handles the tap. If any
                    // list has entries, Macaulay is started instead.
                    if (Sandra.allAppsArrayList.size() == 0 && Sandra.withBannersArrayList.size() == 0 && Sandra.commonAllAppsArrayList.size() == 0 && Sandra.withoutBannersArrayList.size() == 0) {
                        Damme.moreApps(getActivity());
                    } else {
                        Intent intent_outs = new Intent(getActivity(), Macaulay.class);
                        intent_outs.putExtra("Exit Dialog", "OnClick");
                        startActivity(intent_outs);
                        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        // Finishing the activity right after starting Macaulay means this screen
                        // is not left behind it in the task.
                        getActivity().finish();
                    }
                }
                break;

            case R.id.rateus:
                Damme.ratingDialog(getActivity());
                break;

            case R.id.moreapp:
                // Same emptiness check as the gift branch, but without trying the rewarded ad
                // first.
                if (Sandra.allAppsArrayList.size() == 0 && Sandra.withBannersArrayList.size() == 0 && Sandra.commonAllAppsArrayList.size() == 0 && Sandra.withoutBannersArrayList.size() == 0) {
                    Damme.moreApps(getActivity());
                } else {
                    Intent intent_out = new Intent(getActivity(), Macaulay.class);
                    intent_out.putExtra("Exit Dialog", "onclick");
                    startActivity(intent_out);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    getActivity().finish();
                }
                break;
        }
    }
}
