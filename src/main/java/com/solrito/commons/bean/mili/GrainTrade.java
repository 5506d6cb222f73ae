/*
 * Mutable record of one trade entry, holding an int type code, an int amount and three text fields
 * that the accessors pass through unchanged. Unlike GrainAccount, it does not implement
 * Serializable.
 */
package com.solrito.commons.bean.mili;

public class GrainTrade {

    /**
     * Defaults to 0 until set, so an unset code reads as 0 rather than as missing.
     */
    private int inexTypeCd;
    private int num;
    private String tradeBizNo;
    /**
     * Plain text; no date parsing or format check happens here.
     */
    private String tradeDate;
    private String tradeDesc;

    /**
     * @return 收支类型编码
     */
    public int getInexTypeCd() {
        return inexTypeCd;
    }

    /**
     * @return 交易米粒
     */
    public int getNum() {
        return num;
    }

    /**
     * @return 交易编号
     */
    public String getTradeBizNo() {
        return tradeBizNo;
    }

    /**
     * @return 交易日期
     */
    public String getTradeDate() {
        return tradeDate;
    }

    /**
     * @return 交易描述
     */
    public String getTradeDesc() {
        return tradeDesc;
    }

    public void setInexTypeCd(int inexTypeCd) {
        this.inexTypeCd = inexTypeCd;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTradeBizNo(String tradeBizNo) {
        this.tradeBizNo = tradeBizNo;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeDesc(String tradeDesc) {
        this.tradeDesc = tradeDesc;
    }
}
