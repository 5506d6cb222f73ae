package com.telriren.android.identity.service;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.telriren.android.shell.inter.InvokeHandler;

class SignaturePackageInfoHandler implements InvokeHandler {

    final Context context;

    SignaturePackageInfoHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return getPackageInfo();
    }

    public PackageInfo getPackageInfo() {
        try {
            //获取应用签名
            return context.getPackageManager().getPackageInfo(SignatureDigestProvider.cachedPackageName, 64);
        } catch (Exception e) {
            return null;
        }
    }
}
