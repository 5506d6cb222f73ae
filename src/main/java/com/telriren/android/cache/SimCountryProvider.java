package com.telriren.android.cache;

import android.telephony.TelephonyManager;

class SimCountryProvider implements DeviceInfo.Provider{

    final TelephonyManager telephonyManager;

    SimCountryProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public String getSimCountry(){
        return telephonyManager.getNetworkCountryIso();
    }

    @Override
    public Object compute() {
        return getSimCountry();
    }
}
