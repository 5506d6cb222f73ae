package com.telriren.android.identity.service;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.telriren.android.collector.collectors.BaseCollector;
import com.telriren.android.collector.collectors.ServiceCallback;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

public class ProviderProbe extends BaseCollector {
  private static final String KEY_ONE = decodeString("", 14);
  private static final String KEY_TWO = decodeString("", 98);
  private static final String KEY_THREE = decodeString("", 110);
  private static final String KEY_FOUR = decodeString("", 97);
  private static final String KEY_FIVE = decodeString("", 101);
  private static final String KEY_SIX = decodeString("", 63);
  private static final String KEY_SEVEN = decodeString("", 100);
  private static final String KEY_EIGHT = decodeString("", 4);
  private boolean supported;

  public ProviderProbe(Context context, ServiceCallback callback) {
    super(context, callback);
  }

  private String queryProvider(String key) {

    Cursor cursor = null;
    try {
      Uri uri = Uri.parse(decodeString("", 58));
      cursor = context.getContentResolver().query(uri, null, null, new String[] {key}, null);
    } catch (Throwable t) {
    }
    CursorRow row = readRow(cursor);
    if (row == null) return null;
    return row.stringValue;
  }

  /**
   * 读取cursor第一行中的String、int和long类型的值
   *
   * @param cursor cursor
   * @return CursorRow, 可能为null
   */
  private CursorRow readRow(Cursor cursor) {
    CursorRow rowModel = new CursorRow();
    if (cursor == null) {
      return null;
    }
    if (cursor.isClosed()) {
      return null;
    }
    try {
      // 指向第一个值
      cursor.moveToFirst();
      // 根据列名获得存储值列的索引
      int columnIndex = cursor.getColumnIndex(decodeString("", 123));
      if (columnIndex < 0) {
        // log
        addLog(decodeString("", 66));
      }
      // 获得value  String类型
      rowModel.stringValue = cursor.getString(columnIndex);
      columnIndex = cursor.getColumnIndex(decodeString("", 8));
      if (columnIndex < 0) {
        // log
        addLog(decodeString("", 24));
      }
      rowModel.intValue = cursor.getInt(columnIndex); // int类型

      columnIndex = cursor.getColumnIndex(decodeString("", 107));
      if (columnIndex < 0) {
        // log
        addLog(decodeString("", 113));
      }
      rowModel.longValue = cursor.getLong(columnIndex);// long类型
    } catch (Throwable e) {
      // log
      addLog(decodeString("", 110) + e.toString());
    } finally {
      cursor.close();
    }
    return rowModel;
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
      value = (byte) (index ^ 126);
      bytes[0] = (byte) (bytes[0] ^ 19);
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

  static class CursorRow{
    String stringValue;
    int intValue;
    long longValue;
  }

  private boolean queryFlag(Context context) {
    Uri uri = Uri.parse(decodeString("", 20));
    Cursor cursor = context.getContentResolver().query(uri, null, null,
        new String[]{decodeString("", 41)}, null);
    if (cursor == null || !cursor.moveToFirst()) {
      if (cursor != null) {
        cursor.close();
      }
      return false;
    }
    boolean supported;
    try {
      String data =
          cursor.getString(cursor.getColumnIndex(decodeString("", 0)));
      supported = decodeString("", 100).equals(data);
    } catch (Throwable t) {
      supported = false;
    }
    cursor.close();
    return supported;
  }

  @Nullable
  @Override
  public String getOaid() {
    if (!supported) {
      return null;
    }
    return queryProvider(decodeString("", 116));
  }

  @Override
  public boolean isSupported() {
    Class cls = null;
    Context context = null;
    try {
      cls = Class.forName(decodeString("", 35));
      Method m = cls.getMethod(decodeString("", 14));
      m.setAccessible(true);
      context = (Context)m.invoke(null);
    } catch (Throwable t) {
    }
    if (context == null) {
      return false;
    }
    supported = queryFlag(context);
    return supported;
  }

  @Override
  public void setExecutor(ThreadPoolExecutor executor) {
    callback.onInfoReady(this);
  }

  @Override
  public String getSource() {
    return decodeString("", 94);
  }



}
