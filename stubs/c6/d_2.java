// Stand-in for DynamiteModule's version lookups under its minified name: a getLocalVersion (the
// MODULE_VERSION of the module's descriptor class bundled in the app, 0 without one), d
// getRemoteVersion (what Play services' module provider reports, 0 when there is none).
package c6;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Field;

public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Field version = descriptor.getDeclaredField("MODULE_VERSION");
            return version.getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static int d(Context context, String moduleId, boolean forceStaging) {
        Uri uri = Uri.parse("content://com.google.android.gms.chimera/"
                + (forceStaging ? "api_force_staging" : "api") + "/" + moduleId);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
