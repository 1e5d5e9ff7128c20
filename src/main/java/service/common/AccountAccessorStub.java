/*
 * Abstract binder stub base for IAccountAccessor, constructed with null and 0. Its flags constant
 * is always 0.
 */
package service.common;

import binder.BinderStub;

public abstract class AccountAccessorStub extends BinderStub implements IAccountAccessor {
    public static final int flags;

    static {
        flags = 0;
    }

    protected AccountAccessorStub() {
        super(null, 0);
    }
}
