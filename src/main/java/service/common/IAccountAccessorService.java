/*
 * Binder interface exposing an account wrapped in ObjectWrapper, and an int version.
 */
package service.common;

import android.os.IInterface;

import dynamic.ObjectWrapper;

public interface IAccountAccessorService extends IInterface {
    ObjectWrapper getAccount();

    int getVersion();
}
