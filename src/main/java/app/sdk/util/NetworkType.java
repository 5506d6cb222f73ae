/*
 * Names the kind of network in use and maps a telephony subtype code to a mobile generation.
 * fromSubtype only ever returns one of the five MOBILE_ values; NONE and WIFI never come from it.
 */
package app.sdk.util;

import android.telephony.TelephonyManager;

/** Kind of the active network: none, wifi, or the generation of a mobile network. */
public enum NetworkType {
    NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, MOBILE_OTHER;

    /** The generation of a mobile network from its TelephonyManager.NETWORK_TYPE_* subtype. */
    public static NetworkType fromSubtype(int subtype) {
        // Codes are grouped by generation; e.g. NETWORK_TYPE_HSPAP returns MOBILE_3G and
        // NETWORK_TYPE_LTE returns MOBILE_4G.
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return MOBILE_5G;
            // Any code not listed above, NETWORK_TYPE_UNKNOWN included, gives MOBILE_OTHER rather
            // than an exception.
            default:
                return MOBILE_OTHER;
        }
    }
}
