package com.telriren.android.cache;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.telriren.android.shell.inter.InvokeHandler;

class PackageInfoInvoker implements InvokeHandler {

    final Context context;
    final String packageName;

    PackageInfoInvoker(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }


    @Override
    public Object invoke() {
        return getPackageInfo();
    }

    public PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

}
