/*
 * Reports the processing state of an integral trade, together with an optional jump target for
 * viewing a card secret. It is Serializable, and both fields are plain get/set storage.
 */
package com.solrito.commons.bean;

import com.solrito.commons.bean.scheme.CommonCmsJumpBean;

import java.io.Serializable;

public class ZxIntegralStatus implements Serializable {
    /**
     * tradeStatus: 状态 0-返回结果 1-中心接口处理中 2-人工处理中 3-交易成功（终态）
     * jump: 充值卡买入时返回, 点击查看卡密需跳转链接
	 */
	private CommonCmsJumpBean jump;
	/**
	 * The field is a primitive, so an unset status reads 0, the first listed state.
	 */
	private int tradeStatus;
	
	public CommonCmsJumpBean getJump() {
		return jump;
	}
	public int getTradeStatus() {
		return tradeStatus;
	}
	public void setJump(CommonCmsJumpBean jump) {
		this.jump = jump;
	}
	public void setTradeStatus(int tradeStatus) {
		this.tradeStatus = tradeStatus;
	}
}
