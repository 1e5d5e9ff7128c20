// Stand-in for the minified class VpnSessionController types its keepAliveTimer with (nothing
// assigns it).
package com.google.android.gms.internal.measurement;

public final class l5_2 {
}
