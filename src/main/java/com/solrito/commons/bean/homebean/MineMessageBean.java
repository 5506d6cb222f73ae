/*
 * Carries one unread count, read-only here and zero until populated.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;

public class MineMessageBean implements Serializable{

    private int unreadNum;

    public int getUnreadNum() {
        return unreadNum;
    }
}
