/*
 * Static list declared null; class setup runs through the Protect and Hidden0 calls in the static
 * block.
 */
package app.ui2;

import java.util.List;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public abstract class Defaults {

    public static final List defaults = null;

    static {
        Protect.registerNativesForClass(95, Defaults.class);
        Hidden0.special_clinit_95_00(Defaults.class);
    }
}
