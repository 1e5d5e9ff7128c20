// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics under the name MainActivity
// uses (a component of firebase.DefaultApp); core is its CrashlyticsCore.
package crashlytics;

import crashcore.CrashCore;

public final class CrashReporter {
    public final CrashCore core = new CrashCore();
}
