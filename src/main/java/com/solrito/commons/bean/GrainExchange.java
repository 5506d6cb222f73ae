package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * Answer of the grain-coupon product list (CommonApi.grainRecommendList); no caller reads its
 * fields yet.
 */
public class GrainExchange implements Serializable {
}
