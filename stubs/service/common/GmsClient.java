// Stand-in for com.google.android.gms.common.internal.BaseGmsClient (play-services-basement AAR)
// under the program's name, with the members the first commit's callbacks use: callbackProxies (the
// registered ApiCallbacks), connectionFailedListener, updateState (state and service, under the
// lock), getScopes (none unless a client says so) and getRemoteService, which asks the service
// broker for the client's service. serviceBroker is set when the client's connection to the broker
// comes up; binding that connection is Play services' part, not here.
package service.common;

import android.content.Context;
import android.os.IInterface;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public abstract class GmsClient {
    public final ArrayList<ApiCallback> callbackProxies = new ArrayList<>();
    public ConnectionResultListener connectionFailedListener;
    public GmsServiceBrokerProxy serviceBroker;
    private final Object lock = new Object();
    private final Context context;
    private final int serviceId;
    private int state = 1;
    private IInterface service;

    protected GmsClient(Context context, int serviceId) {
        this.context = context;
        this.serviceId = serviceId;
    }

    public final void updateState(int state, IInterface service) {
        synchronized (lock) {
            this.state = state;
            this.service = service;
        }
    }

    public Set<String> getScopes() {
        return Collections.emptySet();
    }

    public final void getRemoteService(IAccountAccessor accountAccessor, Set<String> scopes) {
        GetServiceRequest request = new GetServiceRequest(serviceId, context.getPackageName(),
                accountAccessor == null ? null : accountAccessor.asBinder(),
                scopes == null ? null : scopes.toArray(new String[0]));
        GmsServiceBrokerProxy broker;
        synchronized (lock) {
            broker = serviceBroker;
        }
        if (broker == null) {
            Log.w("GmsClient", "mServiceBroker is null, client disconnected");
            return;
        }
        broker.getServiceFromBroker(new GmsCallbacks(), request);
    }
}
