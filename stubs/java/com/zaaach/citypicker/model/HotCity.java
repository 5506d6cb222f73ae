// Stand-in for CityPicker's HotCity (see City): a city listed among the hot ones.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
