/*
 * Safe-parcelable result of resolving an account: a version code, an account-accessor binder, a
 * ConnectionResult and two flags. writeToParcel stores the five fields under ids 1 to 5 inside one
 * object header. CREATOR is a ParcelCreator built with 22. equals compares the ConnectionResults
 * first, then turns each binder into an IAccountAccessor and passes both to e_2.k.
 */
package service.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcelio.SafeParcelWriter;

import safeparcel.AbstractSafeParcelable;

import status.ConnectionResult;

public final class ResolveAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ParcelCreator(22);
    public final int versionCode;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean isFromCrossClientAuth;
    public final boolean saveDefaultAccount;

    /**
     * saveDefaultAccount comes before isFromCrossClientAuth in the arguments, matching ids 4 and 5
     * in writeToParcel.
     */
    public ResolveAccountResponse(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean isFromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.isFromCrossClientAuth = isFromCrossClientAuth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse resolveAccountResponse = (ResolveAccountResponse) obj;
        // versionCode and the two boolean flags play no part in equality.
        if (this.connectionResult.equals(resolveAccountResponse.connectionResult)) {
            IAccountAccessor iAccountAccessor = null;
            IBinder binder = this.accountAccessor;
            IAccountAccessor iAccountAccessorService;
            // A null binder maps to a null accessor. Otherwise a same-process IAccountAccessor is
            // used directly, and a remote binder gets a new AccountAccessorProxy.
            if (binder == null) {
                iAccountAccessorService = null;
            } else {
                int flags = AccountAccessorStub.flags;
                IInterface queried = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                iAccountAccessorService = queried instanceof IAccountAccessor ? (IAccountAccessor) queried : new AccountAccessorProxy(binder);
            }
            IBinder otherBinder = resolveAccountResponse.accountAccessor;
            if (otherBinder != null) {
                int flags = AccountAccessorStub.flags;
                IInterface queried = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                iAccountAccessor = queried instanceof IAccountAccessor ? (IAccountAccessor) queried : new AccountAccessorProxy(otherBinder);
            }
            // Each equals call builds fresh proxies for remote binders, so the result for two
            // remote accessors rests entirely on e_2.k.
            if (com.bumptech.glide.e_2.k(iAccountAccessorService, iAccountAccessor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the position returned here to close the object, so every field
        // write must sit between the two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeIBinder(parcel, 2, this.accountAccessor);
        // The caller's flags are passed through to the nested ConnectionResult.
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags);
        SafeParcelWriter.writeBoolean(parcel, 4, this.saveDefaultAccount);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isFromCrossClientAuth);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
