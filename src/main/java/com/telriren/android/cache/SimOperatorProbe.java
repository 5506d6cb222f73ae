package com.telriren.android.cache;

import android.telephony.TelephonyManager;

class SimOperatorProbe implements DeviceInfo.Provider {
    final TelephonyManager telephonyManager;

    SimOperatorProbe(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public String simOperatorName() {
        return telephonyManager.getSimOperatorName();
    }

    @Override
    public Object compute() {
        return simOperatorName();
    }
}
