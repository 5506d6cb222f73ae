/*
 * Bundles the new-arrivals module: a title, two style objects, a list of time periods, the current
 * new-product list and an upcoming-product list. The three lists start empty, so their getters
 * never return null unless a setter stores null. The title getter substitutes a fixed default
 * whenever the stored title is blank, so it can return something other than what was set.
 */
package com.solrito.commons.bean.homebean;

import com.solrito.commons.commonutils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeNewArrivalsBean implements Serializable {
    private String activityTitle;                                    //新品上市模块标题
    /**
     * Both style objects start null, and unlike the title they get no default.
     */
    private HomeNewProductCommonBean newProductCommonStyle;          //品牌选货
    private HomeNewProductStyleBean newProductStyle;                 //自定义类型时的标题信息
    /**
     * These lists are replaced wholesale by their setters, and the getters hand out the stored
     * list itself rather than a copy.
     */
    private List<NewArrivalsPeriodBean> newArrivalsPeriod = new ArrayList<>(); //时间列表
    private List<NewarrivalsBean> newarrivals = new ArrayList<>();   //新品上市商品列表
    private List<NewarrivalsBean> outSoonArrivals = new ArrayList<>(); //即将出现商品列表

    public String getActivityTitle() {
        // When StringUtils.isBlank reports the stored title blank, the fixed default title is
        // returned. A set title such as "Spring picks" comes back unchanged.
        if(StringUtils.isBlank(activityTitle)){
            return "新品上市";
        }
        return activityTitle;
    }

    public List<NewArrivalsPeriodBean> getNewArrivalsPeriod() {
        return newArrivalsPeriod;
    }

    public HomeNewProductCommonBean getNewProductCommonStyle() {
        return newProductCommonStyle;
    }

    public HomeNewProductStyleBean getNewProductStyle() {
        return newProductStyle;
    }

    public List<NewarrivalsBean> getNewarrivals() {
        return newarrivals;
    }

    public List<NewarrivalsBean> getOutSoonArrivals() {
        return outSoonArrivals;
    }

    /**
     * The raw value is stored, including blank values, and the default is applied only when the
     * title is read.
     */
    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setNewArrivalsPeriod(List<NewArrivalsPeriodBean> newArrivalsPeriod) {
        this.newArrivalsPeriod = newArrivalsPeriod;
    }

    public void setNewProductCommonStyle(HomeNewProductCommonBean newProductCommonStyle) {
        this.newProductCommonStyle = newProductCommonStyle;
    }

    public void setNewProductStyle(HomeNewProductStyleBean newProductStyle) {
        this.newProductStyle = newProductStyle;
    }

    public void setNewarrivals(List<NewarrivalsBean> newarrivals) {
        this.newarrivals = newarrivals;
    }

    public void setOutSoonArrivals(List<NewarrivalsBean> outSoonArrivals) {
        this.outSoonArrivals = outSoonArrivals;
    }
}
