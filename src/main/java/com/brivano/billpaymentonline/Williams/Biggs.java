package com.brivano.billpaymentonline.Williams;

import android.content.Context;

import com.brivano.billpaymentonline.Jean.Willia;

import java.util.ArrayList;

/**
 * The same grid of the maker's apps as Jason.
 */
public class Biggs extends Jason {

    public Biggs(ArrayList<Willia> items, Context mContext) {
        super(items, mContext);
    }
}
