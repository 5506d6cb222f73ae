// Stand-in for a device vendor's identifier service interface (com.config.service.ConfigService, an AIDL interface of the
// phone's system service, served by no registry): the calls the identity collectors make, sent to
// the bound service through its binder.
package com.config.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ConfigService extends IInterface {
    String fetchDetail(String packageName) throws RemoteException;

    /**
     * Unlike the Stub of an AIDL interface, this one neither calls attachInterface nor overrides
     * onTransact, so it only serves callers: asInterface wraps even an in-process subclass in a
     * Proxy.
     */
    abstract class Stub extends Binder implements ConfigService {
        static final String DESCRIPTOR = ConfigService.class.getName();

        public static ConfigService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ConfigService) {
                return (ConfigService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ConfigService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String fetchDetail(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
