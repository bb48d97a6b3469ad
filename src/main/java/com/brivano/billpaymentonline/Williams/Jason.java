package com.brivano.billpaymentonline.Williams;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.brivano.billpaymentonline.Jean.Willia;
import com.brivano.billpaymentonline.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * A grid of the maker's apps: each cell shows the app's icon, read from its address off the main
 * thread, and its name; a tap opens the app's link.
 */
public class Jason extends Spacey {

    public Jason(ArrayList<Willia> items, Context mContext) {
        super(items, mContext, R.layout.item_app);
    }

    @Override
    void showIcon(final ImageView icon, final String address) {
        icon.setImageDrawable(null);
        // A recycled cell may be bound to another app before its icon arrives.
        icon.setTag(address);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(address).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (address.equals(icon.getTag())) {
                                icon.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (IOException e) {
                    // The cell keeps no icon.
                }
            }
        }).start();
    }
}
