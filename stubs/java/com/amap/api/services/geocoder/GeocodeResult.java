// Stand-in for AMap search SDK's GeocodeResult (see GeocodeSearch); forward geocoding is not called.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
