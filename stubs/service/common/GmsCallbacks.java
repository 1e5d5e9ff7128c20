// Stand-in for com.google.android.gms.common.internal.BaseGmsClient.GmsCallbacks (play-services-
// basement AAR): the IGmsCallbacks binder the service broker answers on. The broker, Play services,
// is not here, so no answer comes and it handles no transaction of its own.
package service.common;

import binder.BinderStub;

public final class GmsCallbacks extends BinderStub {
    public GmsCallbacks() {
        super("com.google.android.gms.common.internal.IGmsCallbacks", 0);
    }
}
