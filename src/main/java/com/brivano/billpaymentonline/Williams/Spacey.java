/*
 * Binds Willia entries to recycled rows: onCreateViewHolder inflates the chosen layout once for
 * each holder, and onBindViewHolder fills a holder's label, icon and tap for one position. The
 * public constructor picks the board layout; the package-private one lets subclasses such as Jason
 * use another, and showIcon is the hook they override to load icons their own way.
 */
package com.brivano.billpaymentonline.Williams;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivano.billpaymentonline.Claude.Damme;
import com.brivano.billpaymentonline.Jean.Willia;
import com.brivano.billpaymentonline.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows entries as rows of icon and label; a tap opens the entry's link. Icons are read from the
 * app's assets.
 */
public class Spacey extends RecyclerView.Adapter<Spacey.Holder> {
    /**
     * The list is held as given, not copied, so the row count follows its current size.
     */
    private final ArrayList<Willia> items;
    private final Context mContext;
    private final int layout;

    public Spacey(ArrayList<Willia> items, Context mContext) {
        this(items, mContext, R.layout.item_board);
    }

    Spacey(ArrayList<Willia> items, Context mContext, int layout) {
        this.items = items;
        this.mContext = mContext;
        this.layout = layout;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final so the click listener captures this entry; each bind sets a new listener, so a
        // recycled row never opens its previous entry's link.
        final Willia item = items.get(position);
        holder.label.setText(item.getName());
        showIcon(holder.icon, item.getIcon());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Damme.open(mContext, item.getLink());
            }
        });
    }

    void showIcon(ImageView icon, String path) {
        // Reads the asset on the calling thread during binding; a missing path clears the image,
        // so a recycled row does not keep an earlier icon.
        try (InputStream in = mContext.getAssets().open(path)) {
            icon.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            icon.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            label = view.findViewById(R.id.label);
        }
    }
}
