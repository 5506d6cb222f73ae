// Stand-in for AMap 3D map SDK's MapView (com.amap.api:3dmap). The served SDK draws through native
// OpenGL libraries built for devices only, so its map cannot be shown on the JVM. This plain view
// keeps the map's state (camera, markers, lines) in an AMap object and shows the info window of
// the marker that asked for it as a child view, so the screens around the map run and can be seen.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) map.restore(savedInstanceState);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        map.save(outState);
    }
}
