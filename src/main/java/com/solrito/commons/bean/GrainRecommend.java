package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * The answer of the points recommendation request; the sign page only needs to know it arrived.
 */
public class GrainRecommend implements Serializable {
}
