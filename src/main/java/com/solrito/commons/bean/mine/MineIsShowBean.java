/*
 * Serializable read-only flag: isShow has no setter and defaults to false.
 */
package com.solrito.commons.bean.mine;

import java.io.Serializable;

public class MineIsShowBean implements Serializable{

  private boolean isShow;

    public boolean isShow() {
        return isShow;
    }
}
