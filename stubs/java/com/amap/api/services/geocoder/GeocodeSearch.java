// Stand-in for the AMap search SDK's geocoder (com.amap.api:search): reverse geocoding asks the
// backend stand-in (see core.SearchService), which names the city and district of the nearest
// place it knows within the query's radius. Codes as the SDK's: 1000 found, 1804 no answer.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchService;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        SearchService.get("amap/geocode/regeo", new String[][] {{"lat", "" + query.getPoint().getLatitude()},
                {"lon", "" + query.getPoint().getLongitude()}, {"radius", "" + query.getRadius()}}, answer -> {
            if (listener == null) return;
            if (answer == null) {
                listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
                return;
            }
            RegeocodeAddress address = new RegeocodeAddress(answer.optString("province"), answer.optString("city"),
                    answer.optString("cityCode"), answer.optString("district"), answer.optString("adCode"),
                    answer.optString("formatAddress"));
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
