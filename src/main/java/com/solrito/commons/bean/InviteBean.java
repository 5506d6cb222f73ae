/*
 * Holds an invitation activity's display data: a message, the activity's name, subtitle, tips, id
 * and description, a hint about extra benefits, and exchange and submit flags. The class has only
 * getters, so no method in this file writes any field, and the booleans read false unless the
 * fields are filled from elsewhere.
 */
package com.solrito.commons.bean;

import java.io.Serializable;

public class InviteBean implements Serializable{
    private String message;//  消息
    private String activityName;//  活动名称
    private String remark;//  活动副标题
    private String activityTips;//  活动说明
    private String activityId;// 活动id
    private boolean exchangeFlag;//  兑换标志
    private boolean submitFlag;//  提交标志
    private String activityDesc;// 活动描述
    private String addDesc;//  多余权益提示文案

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTips() {
        return activityTips;
    }

    public String getMessage() {
        return message;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isExchangeFlag() {
        return exchangeFlag;
    }

    public boolean isSubmitFlag() {
        return submitFlag;
    }
}
