// Stand-in for the AMap search SDK's POI search (com.amap.api:search). The served SDK asks AMap's
// web service, which cannot be reached here; this one asks the backend stand-in (see
// core.SearchService): places around a point within the bound's radius, or places in a city whose
// name or address holds the keyword. Codes as the SDK's: 1000 found, 1804 no answer.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchService;
import com.amap.api.services.core.SuggestionCity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public boolean isCityLimit() { return cityLimit; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
    }

    public Query getQuery() { return query; }
    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's category is never sent in this stub, so results are not narrowed by type as
     * AMap's search narrows them.
     */
    public void searchPOIAsyn() {
        String[][] params;
        String path;
        if (bound != null) {
            path = "amap/place/around";
            params = new String[][] {{"keywords", query.getQueryString()}, {"lat", "" + bound.getCenter().getLatitude()},
                    {"lon", "" + bound.getCenter().getLongitude()}, {"radius", "" + bound.getRange()},
                    {"page", "" + query.getPageNum()}, {"pageSize", "" + query.getPageSize()}};
        } else {
            path = "amap/place/text";
            params = new String[][] {{"keywords", query.getQueryString()}, {"city", query.getCity()},
                    {"cityLimit", "" + query.isCityLimit()}, {"page", "" + query.getPageNum()},
                    {"pageSize", "" + query.getPageSize()}};
        }
        SearchService.get(path, params, answer -> {
            if (listener == null) return;
            if (answer == null) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
                return;
            }
            ArrayList<PoiItem> pois = new ArrayList<>();
            JSONArray list = answer.optJSONArray("pois");
            for (int i = 0; list != null && i < list.length(); i++) pois.add(SearchService.poi(list.optJSONObject(i)));
            ArrayList<SuggestionCity> cities = new ArrayList<>();
            JSONArray sc = answer.optJSONArray("suggestionCities");
            for (int i = 0; sc != null && i < sc.length(); i++) {
                JSONObject c = sc.optJSONObject(i);
                cities.add(new SuggestionCity(c.optString("cityName"), c.optString("cityCode"), c.optInt("count")));
            }
            listener.onPoiSearched(new PoiResult(query, bound, pois, cities, answer.optInt("count")), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
