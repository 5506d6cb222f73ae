package com.telriren.android.cache;

import android.telephony.TelephonyManager;

class TelephonyOperatorProvider implements DeviceInfo.Provider {

    final TelephonyManager telephonyManager;

    TelephonyOperatorProvider(final TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public String getOperatorCode() {
        return telephonyManager.getNetworkOperator();
    }

    @Override
    public Object compute() {
        return getOperatorCode();
    }
}
