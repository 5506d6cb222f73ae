// Stand-in for CityPicker's City (com.zaaach:citypicker, not served by a registry): a city with its
// province, pinyin and code; its section is the pinyin's first letter.
package com.zaaach.citypicker.model;

public class City {
    private final String name;
    private final String province;
    private final String pinyin;
    private final String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() { return name; }
    public String getProvince() { return province; }
    public String getPinyin() { return pinyin; }
    public String getCode() { return code; }

    /** The pinyin's first letter in upper case, "#" when it does not start with a letter. */
    public String getSection() {
        if (pinyin == null || pinyin.isEmpty()) return "#";
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
