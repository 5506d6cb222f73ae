/*
 * Carries the location that a home page load is made for: latitude and longitude as strings, the
 * city name, the store code and an override address. It is a plain mutable bean with no checks,
 * and every field is null until its setter runs.
 */
package request;

/**
 * Where the home page loads its content for: coordinates, city, store code and the address that
 * overrides the located one.
 */
public class LocationInfo {
    /**
     * Coordinates stay strings, so no range or number format is checked here.
     */
    private String lat;
    private String lon;
    private String cityName;
    private String storeCode;
    private String overrideLocationAddress;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getOverrideLocationAddress() {
        return overrideLocationAddress;
    }

    public void setOverrideLocationAddress(String overrideLocationAddress) {
        this.overrideLocationAddress = overrideLocationAddress;
    }
}
