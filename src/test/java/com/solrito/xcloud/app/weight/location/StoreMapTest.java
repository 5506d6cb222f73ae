/*
 * Uses a real MapView and its AMap under Robolectric. One test shows a store through AMapHelper
 * and reads back the marker, the camera and the info-window text. The other test runs
 * LocationUtils twice against a preset location, first without and then with the location
 * permissions granted.
 */
package com.solrito.xcloud.app.weight.location;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;


import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.xcloud.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Seeing a store on the map: AMapHelper puts the store's marker with its name in the info
 * window and moves the camera onto it; LocationUtils reports the located city (without 市) once the
 * permission is granted, and no permission as its own result.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMapTest {
    /**
     * The Robolectric application serves as the context for the map view and for locating.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theStoreIsMarkedAndCentredOnTheMap() {
        MapView mapView = new MapView(app);
        AMap map = mapView.getMap();
        AddressBean store = new AddressBean();
        store.setStoreName("静安寺店");
        store.setLat("31.2237");
        store.setLon("121.4453");

        AMapHelper.INSTANCE.showMyLocation(app, map, store, null, R.drawable.map_logo);
        // Idling before the checks makes sure any work the helper posted to the main looper has
        // taken effect.
        ShadowLooper.idleMainLooper();

        assertEquals(1, map.getMapScreenMarkers().size());
        assertEquals("静安寺店", map.getMapScreenMarkers().get(0).getTitle());
        // Latitude 31.2237 must come back within 1e-9, and the zoom of 18 exactly.
        assertEquals(31.2237, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        // The info-window view is searched for inside the map view, so it must be attached there.
        TextView info = mapView.findViewById(R.id.tv_text);
        assertEquals("静安寺店", info.getText().toString());
    }

    @Test
    public void locatingNeedsThePermissionAndThenGivesTheCity() {
        AMapLocation here = new AMapLocation("lbs");
        here.setLatitude(30.2590);
        here.setLongitude(120.1646);
        here.setCity("杭州市");
        AMapLocationClient.setTestLocation(here);
        // A one-element array lets the lambda store the result code.
        int[] result = new int[1];

        LocationUtils.getInstance().locate(app, code -> result[0] = code);
        ShadowLooper.idleMainLooper();
        // Without granted permissions the callback reports RESULT_NO_PERMISSION instead of a
        // location.
        assertEquals(LocationUtils.RESULT_NO_PERMISSION, result[0]);

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationUtils.getInstance().locate(app, code -> result[0] = code);
        ShadowLooper.idleMainLooper();
        assertEquals(LocationUtils.RESULT_SUCCESS, result[0]);
        // Traced: the city 杭州市 set above, with its last character dropped, gives 杭州.
        assertEquals("杭州", LocationUtils.getInstance().getCityWithoutSuffix());
        // The latitude 30.2590 is expected as the text 30.259, the form Double.toString gives it.
        assertEquals("30.259", LocationUtils.getInstance().getAddress());
    }
}
