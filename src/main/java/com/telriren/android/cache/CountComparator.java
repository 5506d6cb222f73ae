package com.telriren.android.cache;

import java.util.Comparator;
import java.util.Map;

/** Orders device id candidates by how often they were found, most frequent first. */
class CountComparator implements Comparator<String> {
    private final Map<String, Integer> counts;

    CountComparator(Map<String, Integer> counts) {
        this.counts = counts;
    }

    @Override
    public int compare(String a, String b) {
        int byCount = Integer.compare(counts.get(b), counts.get(a));
        return byCount != 0 ? byCount : a.compareTo(b);
    }
}
