// Stand-in for DynamiteModule.VersionPolicy.IVersions under its minified name: a the local
// module version, d the remote one.
package c6;

import android.content.Context;

public interface b_2 {
    int a(Context context, String moduleId);

    int d(Context context, String moduleId, boolean forceStaging);
}
