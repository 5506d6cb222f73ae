package com.telriren.android.identity.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ixsavo.aidl.IPaySignService;
import com.telriren.android.common.config.ConfigDecoder;
import com.telriren.android.collector.collectors.BaseServiceClient;
import com.telriren.android.collector.collectors.ServiceCallback;

public class ServiceProbe extends BaseServiceClient {

  public ServiceProbe(Context context, ServiceCallback callback) {
    super(context, callback);
  }

  private String readConfig() {
    return ConfigDecoder.decodeString(decodeString("", 82));
  }

  // Decodes an obfuscated string constant.
  private static String decodeString(String encoded, int key) {
    try {
      String alphabet = "";
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];

      int index;
      byte value;
      for (index = 0; index < length; ++index) {
        value = (byte) (alphabet.indexOf(chars[index * 2]) << 4 | alphabet
            .indexOf(chars[index * 2 + 1]));
        bytes[index] = value;
      }

      index = key;
      value = (byte) (index ^ 86);
      bytes[0] = (byte) (bytes[0] ^ 25);
      byte previous = bytes[0];

      for (int i = 1; i < length; ++i) {
        bytes[i] = (byte) (previous ^ bytes[i] ^ value);
        previous = bytes[i];
      }

      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  private static IPaySignService paySignService;

  @Nullable
  @Override
  public String getSecondaryId() {
    return readConfig();
  }

  @Override
  public String getOaid() {
    if (paySignService == null) {
      return null;
    }
    try {
      return paySignService.getVersion();
    } catch (Throwable t) {
      return null;
    }
  }

  @Override
  protected Intent createIntent() {
    try {
      Intent intent = new Intent();
      intent.setClassName(decodeString("", 40),
          decodeString("", 66));
      return intent;
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public boolean isSupported() {
    if (paySignService == null) {
      return false;
    }
    try {
      return paySignService.isAvailable();
    } catch (Throwable t) {
      return false;
    }
  }

  @Override
  protected void onServiceBound(ComponentName name, IBinder service) {
    paySignService = IPaySignService.PaySignStub.asInterface(service);
    callback.onInfoReady(this);
  }

  @Override
  public String getSource() {
    return decodeString("", 116);
  }
}
