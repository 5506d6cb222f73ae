// Stand-in for AMap 3D map SDK's map controller (com.amap.api.maps.AMap): see MapView. Keeps the
// camera, the markers and the lines; camera moves end at once (listeners told on the main thread).
package com.amap.api.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private View shownInfoWindow;

    AMap(MapView view) {
        this.view = view;
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    /**
     * The camera jumps to its end position at once: durationMs is ignored, the listener hears a
     * single change carrying the final position, and onCancel is never called, unlike the SDK,
     * which animates over the duration.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        camera = update.apply(camera);
        final CameraPosition position = camera;
        main.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
            if (callback != null) callback.onFinish();
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options);
        polylines.add(line);
        return line;
    }

    /** The markers on the map now. */
    public List<Marker> getMapScreenMarkers() {
        // Returns every marker added, whereas the SDK returns only those within the visible
        // screen.
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        hideInfoWindow();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /**
     * Stored only: nothing here passes taps to the map or marker click listeners, unlike the SDK,
     * which calls them on taps.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** For Marker: shows the marker's info window (from the adapter, or its title) as a child of the map view. */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null && marker.getTitle() != null) {
            android.widget.TextView text = new android.widget.TextView(view.getContext());
            text.setText(marker.getTitle());
            window = text;
        }
        if (window == null) return;
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
        shownInfoWindow = window;
        // The window sits at the map view's origin, not anchored above the marker as the SDK draws
        // it.
        view.addView(window);
    }

    void hideInfoWindow() {
        if (shownInfoWindow != null) view.removeView(shownInfoWindow);
        shownInfoWindow = null;
    }

    void save(Bundle out) {
        out.putDoubleArray("amap.camera", new double[] {camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    void restore(Bundle in) {
        double[] c = in.getDoubleArray("amap.camera");
        if (c != null) camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], 0f, 0f);
    }
}
