// Stand-in for com.google.android.gms.common.internal.IAccountAccessor (the AIDL interface the
// account-accessor stub implements).
package service.common;

import android.os.IInterface;

public interface IAccountAccessor extends IInterface {
}
