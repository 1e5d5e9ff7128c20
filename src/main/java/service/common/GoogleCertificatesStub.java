/*
 * Abstract binder stub base for IGoogleCertificatesService, constructed with null and 0. Its flags
 * constant is always 0.
 */
package service.common;

import binder.BinderStub;

public abstract class GoogleCertificatesStub extends BinderStub implements IGoogleCertificatesService {
    public static final int flags;

    static {
        flags = 0;
    }

    protected GoogleCertificatesStub() {
        super(null, 0);
    }
}
