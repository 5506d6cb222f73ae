// Stand-in for a device vendor's identifier service interface (com.example.ipc.query.IRemoteQuery, an AIDL interface of the
// phone's system service, served by no registry): the calls the identity collectors make, sent to
// the bound service through its binder.
package com.example.ipc.query;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteQuery extends IInterface {
    String getCode() throws RemoteException;
    boolean isActive() throws RemoteException;

    /**
     * Unlike the Stub of an AIDL interface, this one neither calls attachInterface nor overrides
     * onTransact, so it only serves callers: asInterface wraps even an in-process subclass in a
     * Proxy.
     */
    abstract class Stub extends Binder implements IRemoteQuery {
        static final String DESCRIPTOR = IRemoteQuery.class.getName();

        public static IRemoteQuery asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteQuery) {
                return (IRemoteQuery) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IRemoteQuery {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isActive() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
