/*
 * Binder interface with no methods, implemented by the certificates proxy and stub.
 */
package service.common;

import android.os.IInterface;

public interface IGoogleCertificatesService extends IInterface {
}
