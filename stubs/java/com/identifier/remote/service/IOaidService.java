// Stand-in for a device vendor's identifier service interface (com.identifier.remote.service.IOaidService, an AIDL interface of the
// phone's system service, served by no registry): the calls the identity collectors make, sent to
// the bound service through its binder.
package com.identifier.remote.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOaidService extends IInterface {
    String getOaid() throws RemoteException;

    /**
     * No constructor calls attachInterface and onTransact is not overridden, so a local subclass
     * neither answers remote calls nor comes back from asInterface, unlike an AIDL-generated Stub.
     */
    abstract class Stub extends Binder implements IOaidService {
        static final String DESCRIPTOR = IOaidService.class.getName();

        public static IOaidService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOaidService) {
                return (IOaidService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IOaidService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOaid() throws RemoteException {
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
        }
    }
}
