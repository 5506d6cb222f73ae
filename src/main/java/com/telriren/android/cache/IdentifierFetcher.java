/*
 * Retrieves an identifier string from a bound service over raw Binder transactions, on the calling
 * thread. fetchIdentifier returns early on the main thread or without permission. Otherwise it
 * binds with a BinderConnection, blocks until the connection callback hands over the IBinder, and
 * wraps that binder in IdentifierProxy. The proxy asks about limit tracking first (transaction 2)
 * and reads the identifier (transaction 1) only when tracking is not limited. String constants
 * come from two decryptString copies that differ only in their key constants.
 */
package com.telriren.android.cache;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import com.telriren.android.bootstrap.config.PermissionChecker;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class IdentifierFetcher {
  private static final String serviceAction =
      decryptString("", 51);
  private static final String servicePackage =
      decryptString("", 62);

  /**
   * 直接在调用该方法的线程里获取标识。使用BinderConnection阻塞获取服务
   */
  public static String fetchIdentifier(Context context) {
    // The main thread is refused because takeBinder blocks for up to ten seconds waiting for
    // onServiceConnected, which is itself delivered on the main thread.
    if (context == null || Looper.getMainLooper() == Looper.myLooper()) {
      return "";
    }
    //没申请权限的话直接返回
    if (!PermissionChecker.hasPermission(
        context,decryptString("", 81))) {
      return decryptString("", 34);
    }
    //用BinderConnection 获取服务提供的 Binder
    BinderConnection connection = new BinderConnection();
    try {
      Intent intent = new Intent(decryptString("", 69));
      intent.setPackage(decryptString("", 64));
      boolean bindRet = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
      if (bindRet) {
        IdentifierProxy identifierProxy = new IdentifierProxy(connection.takeBinder());
        if(identifierProxy.checkLimitTracking(true)) {
          return decryptString("", 117);
        }
        return identifierProxy.getIdentifier();
      }
    } catch (Throwable t) {
    } finally {
      // Unbinding runs even when bindService returned false, and its errors are swallowed so the
      // method still returns.
      try {
        context.unbindService(connection);
      } catch (Throwable e) {
      }
    }
    return "";
  }

  /**
   * Turns each character pair into one byte from their positions in a lookup string, high nibble
   * first. It then undoes a chained XOR: the first byte is XORed with 0xf, and each later byte
   * with its already restored predecessor and the key randNum ^ 0xb (for randNum 51 the key is
   * 0x38). Any exception gives an empty string.
   */
  private static String decryptString(String encStr, int randNum) {
    try {
      byte[] inBuff = new byte[encStr.length() / 2];
      char[] encrypted = encStr.toCharArray();
      for (int i = 0, index = 0; i < inBuff.length; ++i, index += 2) {
        inBuff[i] = (byte) ("".indexOf(encrypted[index]) << 4 | "".indexOf(encrypted[index + 1]));
      }
      byte secretKey = (byte) (randNum ^ 0xb);
      inBuff[0] ^= 0xf;
      for (int i = 1; i < inBuff.length; i++) {
        inBuff[i] = (byte) (inBuff[i - 1] ^ inBuff[i] ^ secretKey);
      }
      String k = new String(inBuff, "");
      return k;
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * 调用的时候需要放到非主线程中去使用
   */
  private static class BinderConnection implements ServiceConnection {
    private boolean taken = false;
    /**
     * Capacity one: onServiceConnected puts the binder here and takeBinder polls it from the
     * waiting thread.
     */
    private LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      try {
        binderQueue.put(service);
      } catch (Exception e) {
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * Only the first call waits; later calls return null at once. A timeout or interruption also
     * gives null.
     */
    public IBinder takeBinder() {
      if (taken) {
        return null;
      } else {
        taken = true;
      }
      try {
        return (IBinder) binderQueue.poll(10, TimeUnit.SECONDS);
      } catch (Exception e) {
      }
      return null;
    }
  }

  private static class IdentifierProxy implements IInterface {
    private final IBinder remote;

    public IdentifierProxy(IBinder remote) {
      this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
      return remote;
    }

    /**
     * Uses the same scheme as the outer decryptString, but with the key randNum ^ 0xf and the
     * first-byte mask 0x3f (for randNum 46 the key is 0x21).
     */
    private static String decryptString(String encStr, int randNum) {
      try {
        byte[] inBuff = new byte[encStr.length() / 2];
        char[] encrypted = encStr.toCharArray();
        for (int i = 0, index = 0; i < inBuff.length; ++i, index += 2) {
          inBuff[i] = (byte) ("".indexOf(encrypted[index]) << 4 | "".indexOf(encrypted[index + 1]));
        }
        byte secretKey = (byte) (randNum ^ 0xf);
        inBuff[0] ^= 0x3f;
        for (int i = 1; i < inBuff.length; i++) {
          inBuff[i] = (byte) (inBuff[i - 1] ^ inBuff[i] ^ secretKey);
        }
        String k = new String(inBuff, "");
        return k;
      } catch (Exception e) {
        e.printStackTrace();
        return "";
      }
    }
    public String getIdentifier() {
      if(remote == null) {
        return "";
      }
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result = "";
      try {
        data.writeInterfaceToken(decryptString("", 46));
        remote.transact(0x00000001, data, reply, 0);
        // Rethrows an error the service wrote into the reply; the catch leaves the result empty.
        reply.readException();
        result = reply.readString();
      } catch (Throwable t) {
      } finally {
        reply.recycle();
        data.recycle();
      }
      return result;
    }
    public boolean checkLimitTracking(boolean paramBoolean) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      boolean result = false;
      try {
        data.writeInterfaceToken(decryptString("", 111));
        data.writeInt(paramBoolean ? 1 : 0);
        remote.transact(0x00000002, data, reply, 0);
        reply.readException();
        // Any non-zero int means tracking is limited. Failures report false, so fetchIdentifier
        // goes on to read the identifier.
        result = reply.readInt() != 0 ? true : false;
      } catch (Throwable t) {
        result = false;
      } finally {
        reply.recycle();
        data.recycle();
      }
      return result;
    }
  }
}
