package com.solrito.commons.bean.homebean;

import java.io.Serializable;

/**
 * One entry of the home page's "today" list (HomeToDayBean.list); no caller reads its fields yet.
 */
public class HomeToDayBeanInner implements Serializable {
}
