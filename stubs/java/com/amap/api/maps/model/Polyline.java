// Stand-in for AMap 3D map SDK's Polyline (see com.amap.api.maps.MapView): a line on the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        removed = true;
    }

    public boolean isVisible() {
        return !removed;
    }
}
