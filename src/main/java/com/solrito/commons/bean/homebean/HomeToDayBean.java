/*
 * Wraps a single list of HomeToDayBeanInner items, exposed only through a getter.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;
import java.util.List;

public class HomeToDayBean implements Serializable{

    private List<HomeToDayBeanInner> list;

    public List<HomeToDayBeanInner> getList() {
        return list;
    }
}
