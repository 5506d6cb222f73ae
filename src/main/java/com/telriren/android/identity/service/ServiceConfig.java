/*
 * Client-side binder code for a remote interface with one transaction, queryIdentifiers, which
 * sends three strings and gets a string back. asInterface chooses between an in-process
 * implementation and a proxy. The proxy writes the interface token and the arguments into a
 * Parcel, calls transact, and reads back either an exception or the result.
 */
package com.telriren.android.identity.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceConfig extends IInterface {

    abstract class ServiceCallbackStub extends Binder implements ServiceConfig {

        public static ServiceConfig asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // queryLocalInterface returns an implementation that lives in this process, and
                // that implementation is used directly. A binder from another process is wrapped
                // in the proxy, so its calls go through transact. A null binder gives null.
                IInterface iIn = obj.queryLocalInterface(decode("", 29));
                return (iIn != null && iIn instanceof ServiceConfig) ? (ServiceConfig) iIn :
                        new ServiceCallbackProxy(obj);
            }
        }

        // Decodes an encoded string constant; returns "" on failure.
        private static String decode(String encoded, int key) {
            try {
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int pos = i * 2;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                // For key 29 the mask is 0x1D ^ 0x58 = 0x45, and the first byte is XORed with
                // 0x4c.
                byte mask = (byte) (key ^ 0x58);
                bytes[0] ^= 0x4c;
                byte previous = bytes[0];
                for (int i = 1; i < length; i++) {
                    bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        static class ServiceCallbackProxy implements ServiceConfig {

            /**
             * This code is passed to transact. It must match the code the service side dispatches
             * on, and the arguments must be written in the order the service reads them.
             */
            private static final int TRANSACTION_queryIdentifiers=1;

            public IBinder remote;

            ServiceCallbackProxy(IBinder obj) {
                remote = obj;
            }

            // Decodes an encoded string constant; returns "" on failure.
            private static String decode(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // For key 88 the mask is 0x58 ^ 0x6a = 0x32, and the first byte is XORed with
                    // 0x73.
                    byte mask = (byte) (key ^ 0x6a);
                    bytes[0] ^= 0x73;
                    byte previous = bytes[0];
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                        previous = bytes[i];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            String queryIdentifiers(String processPkg, String message, String dataJson) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    // The interface token lets the receiving side check that the call targets this
                    // interface before it reads the three strings.
                    _data.writeInterfaceToken(decode("", 88));
                    _data.writeString(processPkg);
                    _data.writeString(message);
                    _data.writeString(dataJson);
                    // Flag 0 makes this a synchronous call that blocks until the service replies.
                    remote.transact(TRANSACTION_queryIdentifiers, _data, _reply, 0);
                    // If the service wrote an exception into the reply, readException rethrows it
                    // before any result is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }


}
