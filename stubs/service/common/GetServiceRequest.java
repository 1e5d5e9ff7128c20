// Stand-in for com.google.android.gms.common.internal.GetServiceRequest (play-services-basement AAR):
// what a client asks the service broker for (creators.ParcelCreator.writeServiceRequest parcels it).
// scopes are the scope URIs.
package service.common;

import android.os.IBinder;

public final class GetServiceRequest {
    public final int serviceId;
    public final String callingPackage;
    public final IBinder accountAccessorBinder;
    public final String[] scopes;

    public GetServiceRequest(int serviceId, String callingPackage, IBinder accountAccessorBinder, String[] scopes) {
        this.serviceId = serviceId;
        this.callingPackage = callingPackage;
        this.accountAccessorBinder = accountAccessorBinder;
        this.scopes = scopes;
    }
}
