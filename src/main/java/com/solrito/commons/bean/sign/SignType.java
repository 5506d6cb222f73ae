/*
 * Base class that reports fieldType as the MultiItemEntity item type. It defaults to 0, which
 * equals NORMAL, until setFieldType changes it.
 */
package com.solrito.commons.bean.sign;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SignType implements MultiItemEntity {

    /** 签到Item 普通 */
    public static final int NORMAL     = 0;
    /** 签到Item 连接线 */
    public static final int CONNECTION = 1;
    private int fieldType;

    public int getFieldType() {
        return fieldType;
    }

    @Override
    public int getItemType() {
        return this.fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }
}
