package com.telriren.android.cache;

import android.telephony.TelephonyManager;

class PhoneCountSupplier implements DeviceInfo.Provider {
    final TelephonyManager telephonyManager;

    PhoneCountSupplier(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object compute() {
        return telephonyManager.getPhoneCount();
    }
}
