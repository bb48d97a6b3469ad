/*
 * Builds two grids of the maker's apps over Sandra's shared lists, with show giving each its own
 * adapter and column count. The adapters hold the same list objects that Sandra.load clears and
 * refills in place, so the lists should be filled before this screen starts.
 */
package com.brivano.billpaymentonline.Galifianakis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brivano.billpaymentonline.Galifianakis.Peter.Sandra;
import com.brivano.billpaymentonline.Kamal;
import com.brivano.billpaymentonline.R;
import com.brivano.billpaymentonline.Williams.Biggs;
import com.brivano.billpaymentonline.Williams.Jason;

/**
 * The maker's apps. Home has finished when this is started with "Exit Dialog", so Back then
 * starts home again.
 */
public class Macaulay extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_macaulay);
        // Banner apps go three across and the rest five across.
        show(R.id.withBanners, new Jason(Sandra.withBannersArrayList, this), 3);
        show(R.id.withoutBanners, new Biggs(Sandra.withoutBannersArrayList, this), 5);
    }

    private void show(int id, RecyclerView.Adapter<?> adapter, int columns) {
        RecyclerView grid = findViewById(id);
        grid.setLayoutManager(new GridLayoutManager(this, columns));
        grid.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // hasExtra checks only that the key is present, whatever its value.
        if (getIntent().hasExtra("Exit Dialog")) {
            startActivity(new Intent(this, Kamal.class));
        }
        finish();
    }
}
