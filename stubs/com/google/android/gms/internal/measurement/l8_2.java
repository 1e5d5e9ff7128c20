// Stand-in for a measurement flag set's interface under its minified name.
package com.google.android.gms.internal.measurement;

public interface l8_2 {
}
