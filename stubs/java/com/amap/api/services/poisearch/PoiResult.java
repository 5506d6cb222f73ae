// Stand-in for AMap search SDK's PoiResult (see PoiSearch).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public final class PoiResult {
    private final PoiSearch.Query query;
    private final PoiSearch.SearchBound bound;
    private final ArrayList<PoiItem> pois;
    private final List<SuggestionCity> suggestionCities;
    private final int count;

    PoiResult(PoiSearch.Query query, PoiSearch.SearchBound bound, ArrayList<PoiItem> pois,
              List<SuggestionCity> suggestionCities, int count) {
        this.query = query;
        this.bound = bound;
        this.pois = pois;
        this.suggestionCities = suggestionCities;
        this.count = count;
    }

    public PoiSearch.Query getQuery() { return query; }
    public PoiSearch.SearchBound getBound() { return bound; }
    public ArrayList<PoiItem> getPois() { return pois; }
    public List<SuggestionCity> getSearchSuggestionCitys() { return suggestionCities; }
    /**
     * Always empty in this stub; AMap's PoiResult gives the keywords the service suggests when a
     * search finds nothing.
     */
    public List<String> getSearchSuggestionKeywords() { return new ArrayList<>(); }
    public int getPageCount() { return query.getPageSize() <= 0 ? 0 : (count + query.getPageSize() - 1) / query.getPageSize(); }
}
