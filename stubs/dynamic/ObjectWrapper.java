// Stand-in for com.google.android.gms.dynamic.IObjectWrapper (an object passed across a binder).
package dynamic;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
