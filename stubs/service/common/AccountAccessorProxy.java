// Stand-in for com.google.android.gms.common.internal.IAccountAccessor.Stub.Proxy (play-services-
// basement AAR): the IAccountAccessor of a remote binder.
package service.common;

import android.os.IBinder;

import binder.BinderProxy;

public final class AccountAccessorProxy extends BinderProxy implements IAccountAccessor {
    public AccountAccessorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IAccountAccessor", 0);
    }
}
