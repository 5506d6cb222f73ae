/*
 * Picks a host URL and a bare domain for trade calls through the TradeEnvironment enum, and both
 * getters read whichever constant environment holds at call time. RELEASE and PRE use the trade
 * pair; DEBUG and UAT use the mesa pair.
 */
package com.solrito.commons.api;

/**
 * @Description: Api配置
 */

public class TradeApiConfig {
    public static final String tradeHost = "https://trade.store-one.example/";
    /**
     * Each backup constant holds the same value as its primary.
     */
    public static final String tradeHostBackup = "https://trade.store-one.example/";

    public static final String mesaHost = "https://mesa-dev.store-one.example/";
    public static final String mesaHostBackup ="https://mesa-dev.store-one.example/";

    public static final String tradeDomain = "trade.store-one.example";
    public static final String tradeDomainBackup ="trade.store-one.example";

    public static final String mesaDomain = "mesa-dev.store-one.example";
    public static final String mesaDomainBackup ="mesa-dev.store-one.example";

    public enum TradeEnvironment {
        RELEASE(tradeHost, tradeDomain),
        DEBUG(mesaHost, mesaDomain),
        UAT(mesaHost, mesaDomain),
        PRE(tradeHost, tradeDomain);

        public String javaHost;
        public String apiDomain;

        TradeEnvironment(String javaHost, String apiDomain) {
            this.javaHost = javaHost;
            this.apiDomain = apiDomain;
        }
    }

    /**
     * Mutable and read on every getter call, so a change applies to later calls.
     */
    public static TradeEnvironment environment = TradeEnvironment.RELEASE;


    /**
     * 获取 host
     */
    public static String getApiDomain() {
        return environment.apiDomain;
    }

    public static String getJavaHost() {
        return environment.javaHost;
    }
}
