/*
 * Binder IPC contract for a remote service that returns identifier strings: one call takes no
 * argument and two take a string key. Stub is the service side. It reads each incoming transaction
 * code, checks the interface token, calls the matching abstract method and writes the string
 * result. Proxy is the client side. It writes the same token and arguments under the same code and
 * reads the reply, so both sides must agree on the codes and on the order of parcel fields.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    String getDeviceIdByKey(String key) throws RemoteException;

    String getVendorId(String key) throws RemoteException;

    public static abstract class Stub extends Binder implements IDeviceIdService {
        /**
         * Interface token that Proxy writes first and onTransact checks; asInterface looks up the
         * local object by the same literal, so all of these must stay identical.
         */
        public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
        /**
         * Transaction codes 1 to 3 are the identifiers sent over the wire; Proxy and onTransact
         * must map each method to the same number.
         */
        public static final int TRANSACTION_getDeviceId = 1;
        public static final int TRANSACTION_getDeviceIdByKey = 2;
        public static final int TRANSACTION_getVendorId = 3;

        /**
         * Returns null for a null binder, and the object itself when the binder lives in this
         * process and implements the interface. Otherwise it returns a Proxy that marshals each
         * call over IPC.
         */
        public static IDeviceIdService asInterface(IBinder obj) {
            if (obj != null) {
                IInterface iin = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                if (iin != null && (iin instanceof IDeviceIdService)) {
                    return (IDeviceIdService) iin;
                }
                return new Proxy(obj);
            }
            return null;
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getDeviceId) {
                // Rejects parcels whose leading token is not DESCRIPTOR; reads must follow the
                // proxy's write order: the token first, then the key string for the keyed calls.
                data.enforceInterface(DESCRIPTOR);
                String result = getDeviceId();
                // writeNoException must come before the result because Proxy calls readException
                // before readString.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            } else if (code == TRANSACTION_getDeviceIdByKey) {
                data.enforceInterface(DESCRIPTOR);
                String result = getDeviceIdByKey(data.readString());
                reply.writeNoException();
                reply.writeString(result);
                return true;
            } else if (code == TRANSACTION_getVendorId) {
                data.enforceInterface(DESCRIPTOR);
                String result = getVendorId(data.readString());
                reply.writeNoException();
                reply.writeString(result);
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class Proxy implements IDeviceIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, so they go
                // back to the pool even when transact throws RemoteException.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 makes a blocking two-way call, so the reply is filled before
                    // readException runs; readException rethrows any exception the remote side
                    // recorded before the string is read.
                    this.remote.transact(Stub.TRANSACTION_getDeviceId, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getDeviceIdByKey(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The key is written after the token, matching data.readString() in
                    // onTransact.
                    _data.writeString(key);
                    this.remote.transact(Stub.TRANSACTION_getDeviceIdByKey, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVendorId(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(key);
                    this.remote.transact(Stub.TRANSACTION_getVendorId, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
