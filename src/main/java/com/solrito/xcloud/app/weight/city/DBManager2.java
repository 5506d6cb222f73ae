/*
 * Each call reads the asset afresh and nothing is kept between calls, so every search pays for a
 * full read and sort.
 */
package com.solrito.xcloud.app.weight.city;

import android.content.Context;

import com.zaaach.citypicker.model.City;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The cities of the city picker, read from the app's assets (city/cities.csv: name, province,
 * pinyin, code a line), in pinyin order; a search matches the name or the start of the pinyin.
 */
public class DBManager2 {
    private static final String CITIES = "city/cities.csv";
    private final Context context;

    public DBManager2(Context context) {
        this.context = context;
    }

    public List<City> getAllCities() {
        List<City> cities = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(CITIES), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split(",");
                // Lines starting with # and lines with fewer than four comma fields are skipped;
                // fields past the fourth are ignored.
                if (f.length >= 4 && !line.startsWith("#")) cities.add(new City(f[0].trim(), f[1].trim(), f[2].trim(), f[3].trim()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // compareTo orders by character code, so upper-case pinyin sorts before all lower-case
        // pinyin.
        Collections.sort(cities, (a, b) -> a.getPinyin().compareTo(b.getPinyin()));
        return cities;
    }

    public List<City> searchCity(String keyword) {
        List<City> found = new ArrayList<>();
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (City c : getAllCities()) {
            // Only the keyword is lower-cased, so a city's name must contain the keyword as typed,
            // while the pinyin match ignores case.
            if (c.getName().contains(key) || c.getPinyin().toLowerCase(Locale.ROOT).startsWith(key)) found.add(c);
        }
        return found;
    }
}
