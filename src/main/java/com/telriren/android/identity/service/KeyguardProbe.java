package com.telriren.android.identity.service;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.telriren.android.collector.collectors.BaseCollector;
import com.telriren.android.collector.collectors.ServiceCallback;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

public class KeyguardProbe extends BaseCollector {

  private final KeyguardManager keyguardManager;

  public KeyguardProbe(Context context, ServiceCallback callback) {
    super(context, callback);
    this.keyguardManager = (KeyguardManager) context
        .getSystemService(decodeString("", 125));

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
      value = (byte) (index ^ 26);
      bytes[0] = (byte) (bytes[0] ^ 79);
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

  @Nullable
  @Override
  public String getOaid() {
    if (keyguardManager == null) {
      return null;
    }
    try {
      Method method = keyguardManager.getClass()
          .getDeclaredMethod(decodeString("", 103));
      Object object = method.invoke(keyguardManager);
      return object == null ? null : object.toString();
    } catch (Throwable t) {
      return null;
    }
  }

  @Override
  public boolean isSupported() {
    if (keyguardManager == null) {
      return false;
    }
    try {
      Method method = keyguardManager.getClass()
          .getDeclaredMethod(decodeString("", 7));
      Object object = method.invoke(keyguardManager);
      return object == null ? false : (boolean) object;
    } catch (Throwable t) {
      return false;
    }
  }

  @Override
  public void setExecutor(ThreadPoolExecutor executor) {
    callback.onInfoReady(this);
  }

  @Override
  public String getSource() {
    return decodeString("",102);
  }
}
