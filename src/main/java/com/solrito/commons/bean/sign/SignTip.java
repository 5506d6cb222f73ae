/*
 * Serializable set of eight ints describing a current, a last and a next grant, each with a grant
 * type and a number, plus day values for last and next. Every member is a plain accessor. All
 * fields default to 0, so an unset tip reads as grant type 0 with number 0 and day 0.
 */
package com.solrito.commons.bean.sign;

import java.io.Serializable;

public class SignTip implements Serializable {

    private int currentGrantType;
    private int currentNumber;
    /**
     * lastDay and nextDay are stored apart from the grant fields, and nothing checks that lastDay
     * comes before nextDay.
     */
    private int lastDay;
    private int lastGrantType;
    private int lastNumber;
    private int nextDay;
    private int nextGrantType;
    private int nextNumber;

    public int getCurrentGrantType() {
        return currentGrantType;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public int getLastDay() {
        return lastDay;
    }

    public int getLastGrantType() {
        return lastGrantType;
    }

    public int getLastNumber() {
        return lastNumber;
    }

    public int getNextDay() {
        return nextDay;
    }

    public int getNextGrantType() {
        return nextGrantType;
    }

    public int getNextNumber() {
        return nextNumber;
    }

    public void setCurrentGrantType(int currentGrantType) {
        this.currentGrantType = currentGrantType;
    }

    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public void setLastGrantType(int lastGrantType) {
        this.lastGrantType = lastGrantType;
    }

    public void setLastNumber(int lastNumber) {
        this.lastNumber = lastNumber;
    }

    public void setNextDay(int nextDay) {
        this.nextDay = nextDay;
    }

    public void setNextGrantType(int nextGrantType) {
        this.nextGrantType = nextGrantType;
    }

    public void setNextNumber(int nextNumber) {
        this.nextNumber = nextNumber;
    }
}
