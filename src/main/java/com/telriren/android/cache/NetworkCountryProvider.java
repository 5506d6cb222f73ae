package com.telriren.android.cache;

import android.telephony.TelephonyManager;

class NetworkCountryProvider implements DeviceInfo.Provider{

    final TelephonyManager telephonyManager;

    NetworkCountryProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public String getNetworkCountry(){
        return telephonyManager.getNetworkCountryIso();
    }

    @Override
    public Object compute() {
        return getNetworkCountry();
    }
}
