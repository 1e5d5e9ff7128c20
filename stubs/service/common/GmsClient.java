// Stand-in for com.google.android.gms.common.internal.BaseGmsClient (play-services-basement AAR)
// under the program's name, with the members the program's callbacks use: callbackProxies (the
// registered ApiCallbacks), connectionFailedListener, updateState (nothing to update here),
// getScopes (none unless a client says so) and getRemoteService. A client never has a connection
// to Play services' service broker here (binding it is Play services' part), so getRemoteService
// only logs that the client is disconnected.
package service.common;

import android.os.IInterface;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public abstract class GmsClient {
    public final ArrayList<ApiCallback> callbackProxies = new ArrayList<>();
    public ConnectionResultListener connectionFailedListener;

    public final void updateState(int state, IInterface service) {
    }

    public Set<String> getScopes() {
        return Collections.emptySet();
    }

    public final void getRemoteService(IAccountAccessor accountAccessor, Set<String> scopes) {
        Log.w("GmsClient", "mServiceBroker is null, client disconnected");
    }
}
