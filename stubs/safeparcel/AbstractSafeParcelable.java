// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
// (play-services-basement AAR): a Parcelable whose subclasses write themselves with SafeParcelWriter.
package safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
