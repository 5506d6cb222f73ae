package request;

import java.io.Serializable;

/**
 * What the CMS module request asks for: the page (pageTypeCd 1 home, 2 mine), how it loads, and
 * the city, position and store it is for.
 */
public class CityLocationRequest implements Serializable {
    private String cityName;
    private int pageTypeCd;
    private Integer loadType;
    private String lat;
    private String lon;
    private String storeCode;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getPageTypeCd() {
        return pageTypeCd;
    }

    public void setPageTypeCd(int pageTypeCd) {
        this.pageTypeCd = pageTypeCd;
    }

    public Integer getLoadType() {
        return loadType;
    }

    public void setLoadType(Integer loadType) {
        this.loadType = loadType;
    }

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

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
