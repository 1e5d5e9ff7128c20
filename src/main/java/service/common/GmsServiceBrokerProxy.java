/*
 * Client-side binder proxy that asks a remote IGmsServiceBroker for a service. It writes the
 * interface token, the callbacks binder, a presence marker and the request into a parcel. It then
 * runs transaction 46 synchronously and surfaces any exception the remote side reports.
 */
package service.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import creators.ParcelCreator;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getServiceFromBroker(GmsCallbacks callbacks, GetServiceRequest request) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callbacks);
                // Following the AIDL convention, 1 marks a non-null parcelable before its fields
                // are written.
                obtain.writeInt(1);
                ParcelCreator.writeServiceRequest(request, obtain, 0);
                this.remote.transact(46, obtain, obtain2, 0);
                // Rethrows an exception written into the reply by the remote side.
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (RemoteException e) {
            // The RemoteException is rethrown unchecked, without wrapping.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
