// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (play-services-
// basement AAR): the SafeParcel layout, each field a header int (id in the low half, size in the
// high half, or 0xFFFF and a size int that follows) before its data. writeParcelable takes the
// status.ConnectionResult stand-in, which writes as the library's ConnectionResult object
// (1 version, 2 status code, 3 resolution).
package parcelio;

import android.os.IBinder;
import android.os.Parcel;

import status.ConnectionResult;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    private static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginVariableData(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginVariableData(parcel, id);
            parcel.writeString(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value != null) {
            int start = beginVariableData(parcel, id);
            parcel.writeStringArray(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginVariableData(parcel, id);
            parcel.writeStrongBinder(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, ConnectionResult value, int flags) {
        if (value != null) {
            int start = beginVariableData(parcel, id);
            // The library's ConnectionResult also writes its error message as string field 4; this
            // stub writes only fields 1 to 3.
            int header = beginObjectHeader(parcel, 20293);
            writeInt(parcel, 1, 1);
            writeInt(parcel, 2, value.statusCode);
            if (value.resolution != null) {
                int resolution = beginVariableData(parcel, 3);
                value.resolution.writeToParcel(parcel, flags);
                finishVariableData(parcel, resolution);
            }
            finishObjectHeader(parcel, header);
            finishVariableData(parcel, start);
        }
    }
}
