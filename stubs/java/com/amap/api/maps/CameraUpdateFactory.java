// Stand-in for AMap 3D map SDK's CameraUpdateFactory (see MapView).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(from -> new CameraPosition(target, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(from -> position);
    }

    /** Centres the bounds; the zoom is the one whose span (360/2^zoom degrees) covers them. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int paddingPx) {
        // paddingPx and the view's size are ignored, whereas the SDK fits the bounds to the map's
        // pixel size less the padding.
        return new CameraUpdate(from -> {
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                    bounds.northeast.longitude - bounds.southwest.longitude);
            float zoom = span <= 0 ? 18f : (float) Math.min(18, Math.log(360 / span) / Math.log(2));
            LatLng centre = new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                    (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
            return new CameraPosition(centre, zoom, from.tilt, from.bearing);
        });
    }
}
