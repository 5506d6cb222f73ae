/*
 * Describes one slice of a pie chart: a name, a percentage and an amount as display strings, plus
 * two int ids named resId and colorId. The constructor fills all five fields and the setters
 * replace them one at a time. Nothing checks that the ids are valid or that the percentages add
 * up.
 */
package com.solrito.commons.bean;

public class PieChartData{

    private int resId;
    private String name;
    private String percent;
    private String amount;
    private int colorId;

    public PieChartData(int resId, String name, String percent, String amount, int colorId) {
        this.resId = resId;
        this.name = name;
        this.percent = percent;
        this.amount = amount;
        this.colorId = colorId;
    }

    public String getAmount() {
        return amount;
    }

    public int getColorId() {
        return colorId;
    }

    public String getName() {
        return name;
    }

    public String getPercent() {
        return percent;
    }

    public int getResId() {
        return resId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

}
