// Stand-in for the Play services SafeParcelable creators R8 merged under one name
// (play-services-basement AAR); the program makes kind 22 only, ResolveAccountResponse.CREATOR.
// createFromParcel reads the SafeParcel layout parcelio.SafeParcelWriter writes (a field header
// holds the id in its low half and the size in its high half, or 0xFFFF and a size int that
// follows), skipping unknown fields. writeServiceRequest is GetServiceRequest's writeToParcel.
package creators;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.SafeParcelWriter;
import service.common.GetServiceRequest;
import service.common.ResolveAccountResponse;
import status.ConnectionResult;

public final class ParcelCreator implements Parcelable.Creator<ResolveAccountResponse> {
    public ParcelCreator(int kind) {
        if (kind != 22) {
            throw new IllegalArgumentException("creator kind " + kind);
        }
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Returns the end position of the object that starts here. */
    private static int objectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        return parcel.dataPosition() + size;
    }

    private static ConnectionResult readConnectionResult(Parcel parcel) {
        int end = objectEnd(parcel);
        int statusCode = 0;
        PendingIntent resolution = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = size(parcel, header) + parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 2 -> statusCode = parcel.readInt();
                case 3 -> resolution = PendingIntent.CREATOR.createFromParcel(parcel);
                default -> { }
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new ConnectionResult(statusCode, resolution);
    }

    @Override
    public ResolveAccountResponse createFromParcel(Parcel parcel) {
        int end = objectEnd(parcel);
        int versionCode = 0;
        IBinder accountAccessor = null;
        ConnectionResult connectionResult = null;
        boolean saveDefaultAccount = false;
        boolean isFromCrossClientAuth = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = size(parcel, header) + parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1 -> versionCode = parcel.readInt();
                case 2 -> accountAccessor = parcel.readStrongBinder();
                case 3 -> connectionResult = readConnectionResult(parcel);
                case 4 -> saveDefaultAccount = parcel.readInt() != 0;
                case 5 -> isFromCrossClientAuth = parcel.readInt() != 0;
                default -> { }
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new ResolveAccountResponse(versionCode, accountAccessor, connectionResult, saveDefaultAccount, isFromCrossClientAuth);
    }

    @Override
    public ResolveAccountResponse[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }

    /** GetServiceRequest's fields: 1 version, 2 service id, 4 calling package, 5 account accessor, 6 scopes. */
    public static void writeServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, 6);
        SafeParcelWriter.writeInt(parcel, 2, request.serviceId);
        SafeParcelWriter.writeString(parcel, 4, request.callingPackage);
        SafeParcelWriter.writeIBinder(parcel, 5, request.accountAccessorBinder);
        SafeParcelWriter.writeStringArray(parcel, 6, request.scopes);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
