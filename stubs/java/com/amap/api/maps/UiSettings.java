// Stand-in for AMap 3D map SDK's UiSettings (see MapView): keeps the switches the screens set.
package com.amap.api.maps;

public final class UiSettings {
    private boolean compass = true;
    private boolean zoomControls = true;
    private boolean rotateGestures = true;
    private boolean allGestures = true;

    public boolean isCompassEnabled() {
        return compass;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    /**
     * Only the rotate switch follows here; AMap's also sets the scroll, zoom and tilt gestures.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
        rotateGestures = enabled;
    }
}
