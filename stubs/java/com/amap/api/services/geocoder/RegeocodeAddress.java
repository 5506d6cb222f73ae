// Stand-in for AMap search SDK's RegeocodeAddress (see GeocodeSearch).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province, city, cityCode, district, adCode, formatAddress;

    RegeocodeAddress(String province, String city, String cityCode, String district, String adCode, String formatAddress) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
        this.formatAddress = formatAddress;
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    public String getFormatAddress() { return formatAddress; }
}
