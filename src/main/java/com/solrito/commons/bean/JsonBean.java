/*
 * Models one province for a picker: its name and its cities, each city having a name and a list of
 * district names, in the nested shape the JSON sample shows. As a PickerItem, it gives the
 * province name as the text the picker shows.
 */
package com.solrito.commons.bean;

import picker.PickerItem;

import java.util.List;

public class JsonBean implements PickerItem{

    /**
     * name : 省份
     * city : [{"name":"北京市","area":["东城区","西城区","崇文区","宣武区","朝阳区"]},{"name":"广州市","area":["东山区","荔湾区","越秀区","海珠区"]}]
     */

    private String name;
    private List<CityBean> city;

    public static class CityBean {
        /**
         * name : 北京市
         * area : ["东城区","西城区","崇文区","宣武区","朝阳区"]
         */

        private String name;
        private List<String> area;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This accessor pair is named for a city list but reads and writes the field named city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

}
