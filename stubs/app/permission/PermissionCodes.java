// Stand-in for androidx core's ActivityCompat class constant R8 left where PermissionClickListener
// reads it (the read only makes sure the class is initialised).
package app.permission;

public final class PermissionCodes {
    public static final int REQUEST_CODE = 0;

    private PermissionCodes() {
    }
}
