/*
 * Holds two lists of IconBean, one for icons and one for navigator entries, plus an int default
 * group for each, as plain fields with getters and setters. Unset lists read as null and unset
 * groups as 0.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;
import java.util.List;

/**
 * The icon grid and bottom navigation the server configures, with the group each starts on.
 */
public class NavigatorsBean implements Serializable {
    /**
     * Both getters return the stored list itself, so changes made through them change this bean.
     */
    private List<IconBean> iconLists;
    private List<IconBean> navigatorLists;
    private int defaultIconGroup;
    private int defaultNavigatorGroup;

    public List<IconBean> getIconLists() {
        return iconLists;
    }

    public void setIconLists(List<IconBean> iconLists) {
        this.iconLists = iconLists;
    }

    public List<IconBean> getNavigatorLists() {
        return navigatorLists;
    }

    public void setNavigatorLists(List<IconBean> navigatorLists) {
        this.navigatorLists = navigatorLists;
    }

    public int getDefaultIconGroup() {
        return defaultIconGroup;
    }

    public void setDefaultIconGroup(int defaultIconGroup) {
        this.defaultIconGroup = defaultIconGroup;
    }

    public int getDefaultNavigatorGroup() {
        return defaultNavigatorGroup;
    }

    public void setDefaultNavigatorGroup(int defaultNavigatorGroup) {
        this.defaultNavigatorGroup = defaultNavigatorGroup;
    }
}
