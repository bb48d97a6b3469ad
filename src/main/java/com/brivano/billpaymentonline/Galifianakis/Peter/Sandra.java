package com.brivano.billpaymentonline.Galifianakis.Peter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brivano.billpaymentonline.Jean.Willia;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * The maker's other apps, from the app-list feed: one JSON object with an array for each list,
 * each entry {name, icon, link}.
 */
public class Sandra {
    public static ArrayList<Willia> allAppsArrayList = new ArrayList<>();
    public static ArrayList<Willia> withBannersArrayList = new ArrayList<>();
    public static ArrayList<Willia> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<Willia> withoutBannersArrayList = new ArrayList<>();

    /**
     * Reads the feed off the main thread, then on the main thread fills the lists and runs then.
     * When the feed can't be read, the lists are left empty.
     */
    public static void load(final String address, final Runnable then) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ArrayList<Willia>> read = read(address);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        List<ArrayList<Willia>> lists = Arrays.asList(allAppsArrayList, withBannersArrayList, commonAllAppsArrayList, withoutBannersArrayList);
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).clear();
                            if (read != null) {
                                lists.get(i).addAll(read.get(i));
                            }
                        }
                        then.run();
                    }
                });
            }
        }).start();
    }

    /** The four lists in the feed's order, or null when the feed can't be read. */
    private static List<ArrayList<Willia>> read(String address) {
        List<ArrayList<Willia>> lists = new ArrayList<>();
        try (InputStream in = new URL(address).openStream()) {
            JSONObject feed = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (String key : new String[]{"allApps", "withBanners", "commonAllApps", "withoutBanners"}) {
                ArrayList<Willia> list = new ArrayList<>();
                JSONArray apps = feed.optJSONArray(key);
                for (int i = 0; apps != null && i < apps.length(); i++) {
                    JSONObject app = apps.getJSONObject(i);
                    list.add(new Willia(app.getString("name"), app.getString("icon"), app.getString("link")));
                }
                lists.add(list);
            }
        } catch (IOException | JSONException | RuntimeException e) {
            Log.w("Sandra", "App-list feed not read from " + address, e);
            return null;
        }
        return lists;
    }
}
