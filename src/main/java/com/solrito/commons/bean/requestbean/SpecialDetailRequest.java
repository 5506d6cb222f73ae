/*
 * Holds a city name, store code, category code, promotion group type flag, page number and page
 * size, all set once through the constructor. The class declares no getters or setters, so the
 * private fields can only be read through reflection.
 */
package com.solrito.commons.bean.requestbean;

public class SpecialDetailRequest {

    private String cityName;
    private String storeCode;
    private String categoryCode;
    private String promotionGroupTypeFlag;
    /**
     * The constructor accepts any int for pageNo and pageSize, including zero and negatives, with
     * no check.
     */
    private int    pageNo;
    private int    pageSize;

    public SpecialDetailRequest(String cityName, String storeCode, String categoryCode, String promotionGroupTypeFlag, int pageNo, int pageSize) {

        this.cityName = cityName;
        this.storeCode = storeCode;
        this.categoryCode = categoryCode;
        this.promotionGroupTypeFlag = promotionGroupTypeFlag;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
