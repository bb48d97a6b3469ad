/*
 * Supplies the privacy policy screen as a fragment whose whole view is the inflated policy layout.
 */
package com.brivano.billpaymentonline.Culkin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivano.billpaymentonline.R;

/**
 * The privacy policy screen.
 */
public class Nicholson extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
