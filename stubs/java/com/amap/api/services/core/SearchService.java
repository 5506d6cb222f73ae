// Part of the AMap search SDK stand-in (see poisearch.PoiSearch): the served SDK asks AMap's web
// service; this one asks the backend stand-in at the app's base URL (system property
// "app.api.baseUrl"), which answers from its stores and addresses. Work runs on RxJava's io
// scheduler, answers come back on the main thread.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.function.Consumer;

import io.reactivex.schedulers.Schedulers;

public final class SearchService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SearchService() {
    }

    /** Calls path?query in the background; done gets the answer's JSON, or null when it failed. */
    public static void get(String path, String[][] query, Consumer<JSONObject> done) {
        Schedulers.io().scheduleDirect(() -> {
            JSONObject answer = fetch(path, query);
            MAIN.post(() -> done.accept(answer));
        });
    }

    private static JSONObject fetch(String path, String[][] query) {
        String base = System.getProperty("app.api.baseUrl");
        if (base == null || base.isEmpty()) return null;
        try {
            StringBuilder url = new StringBuilder(base.endsWith("/") ? base : base + "/").append(path).append('?');
            for (String[] kv : query) {
                url.append(kv[0]).append('=').append(URLEncoder.encode(kv[1] == null ? "" : kv[1], "UTF-8")).append('&');
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return new JSONObject(out.toString("UTF-8"));
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** A PoiItem from one place of an answer. */
    public static PoiItem poi(JSONObject o) {
        PoiItem item = new PoiItem(o.optString("id"),
                new LatLonPoint(o.optDouble("lat", 0), o.optDouble("lon", 0)),
                o.optString("title"), o.optString("snippet"));
        item.setProvinceName(o.optString("provinceName"));
        item.setCityName(o.optString("cityName"));
        item.setCityCode(o.optString("cityCode"));
        item.setAdName(o.optString("adName"));
        item.setAdCode(o.optString("adCode"));
        item.setDistance(o.optInt("distance", -1));
        return item;
    }
}
