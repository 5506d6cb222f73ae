/*
 * Serializable wrapper around a single string value that stays null until setRollPlay is called.
 */
package com.solrito.commons.bean.mili;

import java.io.Serializable;

public class RollPlay implements Serializable{
    private String rollPlay;

    public String getRollPlay() {
        return rollPlay;
    }

    public void setRollPlay(String rollPlay) {
        this.rollPlay = rollPlay;
    }
}
