/*
 * Pairs a period name with a list of NewArrivalsPeriodBeanInner entries. Both start null, and
 * setList stores the caller's list reference, so later changes to that list show through getList.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;
import java.util.List;

public class NewArrivalsPeriodBean implements Serializable {
    private List<NewArrivalsPeriodBeanInner> list;
    private String periodName;

    public List<NewArrivalsPeriodBeanInner> getList() {
        return list;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setList(List<NewArrivalsPeriodBeanInner> list) {
        this.list = list;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }
}
