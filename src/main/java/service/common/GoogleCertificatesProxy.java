/*
 * Proxy for the IGoogleCertificatesApi binder interface. isGoogleCertificateValid sends the data
 * from obtainData as transaction 7 and reads a nonzero int reply as true.
 */
package service.common;

import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;

import codec.ParcelCodec;

public final class GoogleCertificatesProxy extends BinderProxy implements IGoogleCertificatesService {
    public GoogleCertificatesProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", 1);
    }

    public final boolean isGoogleCertificateValid() {
        Parcel reply = transactAndReadException(obtainData(), 7);
        int initFlag = ParcelCodec.initFlag;
        boolean result = reply.readInt() != 0;
        // The reply is recycled only after the int has been read.
        reply.recycle();
        return result;
    }
}
