package com.telriren.android.cache;

import android.telephony.TelephonyManager;

class TelephonyNameProvider implements DeviceInfo.Provider {

    final TelephonyManager telephonyManager;

    TelephonyNameProvider(final TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }


    public String getOperatorName() {
        return telephonyManager.getNetworkOperatorName();
    }

    @Override
    public Object compute() {
        return getOperatorName();
    }
}
