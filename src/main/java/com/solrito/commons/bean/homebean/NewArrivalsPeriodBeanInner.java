package com.solrito.commons.bean.homebean;

import java.io.Serializable;

/**
 * One product of a new-arrivals period (NewArrivalsPeriodBean.list); no caller reads its fields yet.
 */
public class NewArrivalsPeriodBeanInner implements Serializable {
}
