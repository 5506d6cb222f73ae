/*
 * Exposes one read-only count. With no setter, the count reads 0 unless it is filled from outside
 * this class.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;

public class CardCouponBean implements Serializable {
	private int expiringSoonCount; //即将到期数量

	public int getExpiringSoonCount() {
		return expiringSoonCount;
	}
}
