package request;

import java.io.Serializable;

/**
 * A position whose nearest store is looked up: latitude, longitude and the area code the location
 * reports.
 */
public class AddressQuery implements Serializable {
    private String lat;
    private String lon;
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

    public String getOverrideLocationAddress() {
        return overrideLocationAddress;
    }

    public void setOverrideLocationAddress(String overrideLocationAddress) {
        this.overrideLocationAddress = overrideLocationAddress;
    }
}
