// Stand-in for the AMap search SDK's route search (com.amap.api:search): a ride route asks the
// backend stand-in (see core.SearchService), which answers the path between the two points with
// its distance and riding time. Codes as the SDK's: 1000 found, 1804 no answer. Only ride routes
// are asked for by the app.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    private OnRouteSearchListener listener;

    /**
     * The body is empty, so this constructor never throws here, though, like the SDK's, it
     * declares AMapException.
     */
    public RouteSearch(Context context) throws AMapException {
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK's bus, drive and walk route methods have no counterpart here, so onBusRouteSearched,
     * onDriveRouteSearched and onWalkRouteSearched are never called by this stub.
     */
    public void calculateRideRouteAsyn(RideRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        SearchService.get("amap/direction/bicycling", new String[][] {{"origin", from.getLongitude() + "," + from.getLatitude()},
                {"destination", to.getLongitude() + "," + to.getLatitude()}}, answer -> {
            if (listener == null) return;
            if (answer == null) {
                listener.onRideRouteSearched(null, AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
                return;
            }
            List<RidePath> paths = new ArrayList<>();
            JSONArray list = answer.optJSONArray("paths");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject p = list.optJSONObject(i);
                List<LatLonPoint> points = new ArrayList<>();
                JSONArray pl = p.optJSONArray("polyline");
                for (int j = 0; pl != null && j < pl.length(); j++) {
                    JSONArray xy = pl.optJSONArray(j);
                    points.add(new LatLonPoint(xy.optDouble(1), xy.optDouble(0)));
                }
                paths.add(new RidePath((float) p.optDouble("distance"), p.optLong("duration"), points));
            }
            listener.onRideRouteSearched(new RideRouteResult(from, to, paths), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
