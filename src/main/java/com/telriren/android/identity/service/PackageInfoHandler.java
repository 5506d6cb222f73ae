package com.telriren.android.identity.service;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.telriren.android.shell.inter.InvokeHandler;

class PackageInfoHandler implements InvokeHandler {
  final Context context;

  PackageInfoHandler(Context context){
    this.context = context;
  }

  @Override
  public Object invoke() {
    return getPackageInfo();
  }

  public PackageInfo getPackageInfo(){
    try{
      // 64: PackageManager.GET_SIGNATURES
      return (context.getPackageManager()).getPackageInfo(SignatureIdProvider.packageName, 64);
    }catch (Exception e){
     return null;
    }


  }
}
