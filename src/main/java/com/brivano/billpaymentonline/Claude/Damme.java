package com.brivano.billpaymentonline.Claude;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brivano.billpaymentonline.R;

public class Damme {

    /** Asks the system to view a link: a web page or a store page. */
    public static void open(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Opens the maker's page on the app store. */
    public static void moreApps(Activity activity) {
        open(activity, activity.getString(R.string.more_apps_link));
    }

    /** Asks the user to rate the app; rating opens its store page, the other button closes. */
    public static void ratingDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        open(activity, "market://details?id=" + activity.getPackageName());
                    }
                })
                .setNegativeButton(R.string.rate_later, null)
                .show();
    }
}
