package com.telriren.android.identity.service;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telriren.android.bootstrap.config.ConfigCipher;
import com.telriren.android.bootstrap.config.SignatureUtils;
import com.telriren.android.collector.collectors.BaseServiceClient;
import com.telriren.android.collector.collectors.ServiceCallback;

import java.security.MessageDigest;

public class SignatureDigestProvider extends BaseServiceClient {

    @Nullable
    @Override
    public String getSecondaryId() {
        return readConfig();
    }

  private String readConfig(){
    return ConfigCipher.decrypt(decodeString("", 108));
  }

    private static ServiceConfig service;


    static String cachedPackageName = "";

    @SuppressLint("PackageManagerGetSignatures")
    static String queryIdentifier(Context context, String providerNo) {
        try {

            if (TextUtils.isEmpty(cachedPackageName)) {
                cachedPackageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(signatureDigest)){
                // 经 InvokeHandler 间接获取包信息
                PackageInfo packageInfo = (PackageInfo) SignatureUtils.reflectCall(SignatureUtils.methodNames[1], new SignaturePackageInfoHandler(context));
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    //获取应用签名，使用第一个签名
                    String digestAlgorithm = decodeString("", 6);
                    byte[] signature = signatures[0].toByteArray();
                    byte[] encodedSign = MessageDigest.getInstance(digestAlgorithm).digest(signature);

                    StringBuilder builder = new StringBuilder();
                    for (byte a : encodedSign) {
                        builder.append(Integer.toHexString(0x0100 + (a & 0x00FF)).substring(1, 3));
                    }
                    signatureDigest = builder.toString();
                }
            }
            String id = ((ServiceConfig.ServiceCallbackStub.ServiceCallbackProxy) service).queryIdentifiers(cachedPackageName, signatureDigest, providerNo);
            return TextUtils.isEmpty(id) ? null : id;
        } catch (Throwable e) {
            return null;
        }
    }

    private static String signatureDigest;

    private static String decodeString(String encryptStr, int key) {
        try {
            int length = encryptStr.length() / 2;
            char[] charArray = encryptStr.toCharArray();
            String encrypt = "";
            byte[] bytes = new byte[length];
            int high;
            for (int i = 0; i < length; i++) {
                high = encrypt.indexOf(charArray[i * 2]) << 4;
                bytes[i] = (byte) (high | encrypt.indexOf(charArray[i * 2 + 1]));
            }
            int keyInt = key ^ 25;
            byte b = (byte) keyInt;
            byte tmp = (byte) (bytes[0] ^ 111);
            bytes[0] = tmp;
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (tmp ^ bytes[i] ^ b);
                tmp = bytes[i];
            }
            String decryptStr = new String(bytes, "");
            return decryptStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public SignatureDigestProvider(Context context, ServiceCallback config) {
        super(context, config);
    }

    String getIdentifier(Context context, String providerNo) {
        if (service == null) {
            return null;
        }
        return queryIdentifier(context, providerNo);
    }

    @Override
    public String getOaid() {
        return getIdentifier(context, decodeString("", 64));
    }

    @Override
    protected Intent createIntent() {
        Intent intent = new Intent();
        ComponentName component = new ComponentName(decodeString("", 71), decodeString("", 53));
        intent.setComponent(component);
        intent.setAction(decodeString("", 113));
        return intent;
    }

    @Override
    public boolean isSupported() {
        return !TextUtils.isEmpty(getOaid());
    }

    @Override
    protected void onServiceBound(ComponentName name, IBinder service) {
        this.service = ServiceConfig.ServiceCallbackStub.asInterface(service);
        callback.onInfoReady(this);
    }

    @Override
    public String getSource() {
        return decodeString("", 86);
    }
}
