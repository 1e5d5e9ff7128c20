/*
 * Static helpers that read a feature flag and test whether the loaded Conscrypt library is version
 * 2.1 or later.
 */
package app.platform;

import org.conscrypt.Conscrypt;

public abstract class ConscryptCompat {

  public static boolean isFlagEnabled() {
    return FeatureFlags.enabled;
  }

  public static boolean isConscryptVersionAtLeast2_1() {
    Conscrypt.Version version = Conscrypt.version();
    // A missing version counts as too old.
    if (version == null) {
      return false;
    } else if (version.major() != 2) {
      return version.major() > 2;
    } else if (version.minor() != 1) {
      return version.minor() > 1;
    } else {
      return version.patch() >= 0;
    }
  }
}
