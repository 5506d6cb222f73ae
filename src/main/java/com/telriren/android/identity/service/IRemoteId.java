/*
 * Binder plumbing for a remote identity interface. Stub.asInterface turns an IBinder into an
 * IRemoteId: it returns the in-process object when the binder's local interface matches, and
 * otherwise wraps the binder in a Proxy. Proxy marshals its call into Parcels and sends it through
 * transact to the remote side. The descriptor looked up in asInterface and the interface token
 * written by Proxy are not literals. They come from two separate decodeString routines with
 * different constants, so both must decode to the descriptor the service side expects.
 */
package com.telriren.android.identity.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteId extends IInterface {

    public static abstract class Stub extends Binder implements IRemoteId {

        /**
         * Returns null for a null binder. When queryLocalInterface finds an object implementing
         * IRemoteId, that object is returned directly, which skips marshalling for callers in the
         * same process. Otherwise a new Proxy is created on each call.
         */
        public static IRemoteId asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(decodeString("", 42));
            if (((iin != null) && (iin instanceof IRemoteId))) {
                return ((IRemoteId) iin);
            }
            return new Proxy(obj);
        }

        /**
         * Turns an encoded string into text. Each pair of characters becomes one byte: the first
         * character's index in a lookup alphabet gives the high nibble and the second the low
         * nibble. The first byte is XORed with a fixed constant, and each later byte with the
         * previous decoded byte and a key derived from k, so bytes must be decoded in order. Any
         * exception, including an input too short to yield a first byte, is printed and produces
         * an empty string.
         */
        private static String decodeString(String str, int k) {
            try
            {
                int i = 0;
                int j = str.length() / 2;
                char[] ach = str.toCharArray();
                byte[] abyte0 = new byte[j];
                for (i = 0; i < j; i++)
                {
                    int l = "".indexOf(ach[(i * 2)]);
                    abyte0[i] = (byte)("".indexOf(ach[(i * 2 + 1)]) | l << 4);
                }
                // The per-call key is k XOR 1; for example, k 42 gives 43.
                byte byte0 = (byte)(k ^ 1);
                abyte0[0] = (byte)(abyte0[0] ^ 0x76);
                byte byte1 = abyte0[0];
                for (i = 1; i < j; i++)
                {
                    abyte0[i] = (byte)((abyte0[i] ^ byte1) ^ byte0);
                    byte1 = abyte0[i];
                }
                return new String(abyte0, "");
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                return "";
            }
        }

        /**
         * Client-side object holding the remote binder; asInterface returns it when no local
         * implementation is found.
         */
        static class Proxy implements IRemoteId {

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Writes the interface token and then the three strings in this order, and sends them
             * with transaction code 1 and flags 0, so the call blocks until the remote side
             * replies. readException rethrows a failure reported by the remote side before the
             * result string is read. The finally block recycles both Parcels whether the call
             * succeeds or throws.
             */
            String callRemote(String packageName, String pContractUrl, String pContractRsa) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(decodeString("", 10));
                    _data.writeString(packageName);
                    _data.writeString(pContractUrl);
                    _data.writeString(pContractRsa);
                    mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same decoding scheme as Stub.decodeString, but with 0x5d for the first byte and k
             * XOR 0xf as the key, so the two helpers give different output for the same input.
             */
            private static String decodeString(String str, int k)
            {
                String s;
                try
                {
                    int i = 0;
                    int j = str.length() / 2;
                    char[] ach = str.toCharArray();
                    byte[] abyte0 = new byte[j];
                    for (i = 0; i < j; i++)
                    {
                        int l = "".indexOf(ach[(i * 2)]);
                        abyte0[i] = (byte)("".indexOf(ach[(i * 2 + 1)]) | l << 4);
                    }

                    byte byte0 = (byte)(k ^ 0xf);
                    abyte0[0] = (byte)(abyte0[0] ^ 0x5d);
                    byte byte1 = abyte0[0];
                    for (i = 1; i < j; i++)
                    {
                        abyte0[i] = (byte)((abyte0[i] ^ byte1) ^ byte0);
                        byte1 = abyte0[i];
                    }

                    s = new String(abyte0, "");
                    return s;
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
                s = "";
                return s;
            }

            /**
             * Public and mutable; asBinder and callRemote both go through it.
             */
            public IBinder mRemote;
        }

    }

}
