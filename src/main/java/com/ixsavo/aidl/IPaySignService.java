/*
 * Defines a five-call Binder IPC interface together with its stub and proxy. A caller turns an
 * IBinder into the interface with asInterface. An object in the same process is returned as is.
 * Otherwise a proxy packs each call into a Parcel with an interface token and a numeric code, then
 * sends it through transact. On the service side, onTransact checks the token, dispatches on the
 * same code to the concrete implementation, and writes back either the result or an exception
 * header. Both sides compute their tokens with private decode helpers, so proxy and stub must
 * agree on codes and tokens.
 */
package com.ixsavo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPaySignService extends IInterface {
    String getPayResult() throws RemoteException;

    String queryPayResult(String str) throws RemoteException;

    boolean isAvailable() throws RemoteException;

    String getVersion() throws RemoteException;

    String getVersionFor(String str) throws RemoteException;

    /**
     * Server-side base: a concrete service extends it and implements the five methods, and
     * onTransact routes incoming Binder calls to them.
     */
    public static abstract class PaySignStub extends Binder implements IPaySignService {
        /**
         * Computed once when the class loads, using the stub-side decode below.
         */
        private static final String descriptor = decode("", 4);

        private static class PaySignProxy implements IPaySignService {
            /**
             * Fallback implementation that proxy methods call when transact returns false; read
             * through PaySignStub.getDefaultImpl().
             */
            public static IPaySignService defaultImpl;
            /**
             * Binder of the remote service; every call goes through it, and asBinder returns it.
             */
            private IBinder remote;

            PaySignProxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Turns each pair of characters into one byte: the first character's position in a
             * lookup string gives the high nibble and the second's gives the low nibble, and a
             * trailing odd character is ignored. The first byte is XORed with 88, and each later
             * byte is XORed with the previous output byte and with key = i ^ 74. For i = 12 the
             * key is 70, so out[1] = in[1] ^ out[0] ^ 70. Any exception is printed and yields an
             * empty string.
             */
            private static String decode(String str, int i) {
                try {
                    int length = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = i2 * 2;
                        bytes[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
                    }
                    int key = (byte) (i ^ 74);
                    bytes[0] = (byte) (bytes[0] ^ 88);
                    byte b = bytes[0];
                    // Chained: each output byte depends on the one before it, so the bytes must be
                    // processed strictly in order from index 1.
                    for (int i5 = 1; i5 < length; i5++) {
                        b = (byte) ((bytes[i5] ^ b) ^ key);
                        bytes[i5] = b;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Transaction code 2 with only the token; the reply holds an exception header and then
             * a string, matching the code 2 branch of onTransact.
             */
            public String getPayResult() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Each proxy method computes its token with its own decode argument; the token
                    // must equal the one onTransact enforces, or enforceInterface on the service
                    // side throws SecurityException.
                    data.writeInterfaceToken(decode("", 12));
                    // A false return means the code was not handled; only then, and only if a
                    // default implementation is set, is the call delegated locally instead of
                    // reading the reply.
                    if (!this.remote.transact(2, data, reply, 0) && PaySignStub.getDefaultImpl() != null) {
                        return PaySignStub.getDefaultImpl().getPayResult();
                    }
                    // Rethrows an exception the service wrote with writeException; it has to be
                    // read before the result so the parcel position lines up.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels came from the pool through obtain and go back in finally, even
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 5; the argument is written after the token, in the order onTransact reads it
             * back with readString.
             */
            public String queryPayResult(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 57));
                    data.writeString(str);
                    if (!this.remote.transact(5, data, reply, 0) && PaySignStub.getDefaultImpl() != null) {
                        return PaySignStub.getDefaultImpl().queryPayResult(str);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 3; the boolean travels as an int, 1 or 0 as onTransact writes it, and any
             * nonzero value reads as true.
             */
            public boolean isAvailable() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 104));
                    boolean result = false;
                    if (!this.remote.transact(3, data, reply, 0) && PaySignStub.getDefaultImpl() != null) {
                        return PaySignStub.getDefaultImpl().isAvailable();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 1, no arguments; returns the service's string.
             */
            public String getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 113));
                    if (!this.remote.transact(1, data, reply, 0) && PaySignStub.getDefaultImpl() != null) {
                        return PaySignStub.getDefaultImpl().getVersion();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 4 with one string argument, built the same way as queryPayResult.
             */
            public String getVersionFor(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 84));
                    data.writeString(str);
                    if (!this.remote.transact(4, data, reply, 0) && PaySignStub.getDefaultImpl() != null) {
                        return PaySignStub.getDefaultImpl().getVersionFor(str);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * A null binder gives null. queryLocalInterface returns the object itself when the service
         * lives in this process, so calls skip parceling. A remote binder, or a local object of
         * another type, gets a new PaySignProxy on each call.
         */
        public static IPaySignService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(decode("", 30));
            if (localInterface == null || !(localInterface instanceof IPaySignService)) {
                return new PaySignProxy(iBinder);
            }
            return (IPaySignService) localInterface;
        }

        /**
         * Uses the same byte pairing and chained XOR as the proxy's decode, with its own
         * constants: the first byte is XORed with 63 and the key is i ^ 40. For the lookup in
         * asInterface that key is 30 ^ 40 = 54.
         */
        private static String decode(String str, int i) {
            try {
                int length = str.length() / 2;
                char[] charArray = str.toCharArray();
                byte[] bytes = new byte[length];
                for (int i2 = 0; i2 < length; i2++) {
                    int i3 = i2 * 2;
                    bytes[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
                }
                int key = (byte) (i ^ 40);
                bytes[0] = (byte) (bytes[0] ^ 63);
                byte b = bytes[0];
                for (int i5 = 1; i5 < length; i5++) {
                    b = (byte) ((bytes[i5] ^ b) ^ key);
                    bytes[i5] = b;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns the proxy's static fallback, which proxy methods use only when transact returns
         * false.
         */
        public static IPaySignService getDefaultImpl() {
            return PaySignProxy.defaultImpl;
        }

        /**
         * Dispatches by code through nested ifs: 1 getVersion, 2 getPayResult, 3 isAvailable, 4
         * getVersionFor, 5 queryPayResult. Each branch enforces the interface token, calls the
         * subclass method, writes a no-exception header and the result, and returns true.
         * INTERFACE_TRANSACTION answers with the descriptor, and any other code goes to
         * Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Computed on every transaction and used both for the token checks and as the
            // descriptor reply.
            String decode = decode("", 110);
            if (code != 1) {
                if (code != 2) {
                    if (code == 3) {
                        data.enforceInterface(decode);
                        boolean isAvailable = isAvailable();
                        reply.writeNoException();
                        reply.writeInt(isAvailable ? 1 : 0);
                        return true;
                    } else if (code != 4) {
                        if (code != 5) {
                            if (code != INTERFACE_TRANSACTION) {
                                return super.onTransact(code, data, reply, flags);
                            }
                            reply.writeString(decode);
                            return true;
                        }
                        data.enforceInterface(decode);
                        String queryPayResult = queryPayResult(data.readString());
                        reply.writeNoException();
                        reply.writeString(queryPayResult);
                        return true;
                    } else {
                        data.enforceInterface(decode);
                        String versionFor = getVersionFor(data.readString());
                        reply.writeNoException();
                        reply.writeString(versionFor);
                        return true;
                    }
                } else {
                    data.enforceInterface(decode);
                    String payResult = getPayResult();
                    reply.writeNoException();
                    reply.writeString(payResult);
                    return true;
                }
            } else {
                data.enforceInterface(decode);
                String version = getVersion();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            }
        }
    }
}
