// Stand-in for a merged minified class (R8 put several helpers under this name; it is also the
// empty base of AppConfigClient and ConfigLoader): n is ContextCompat.getDrawable, B the program's
// retry with backoff (Retries), k Objects.equal, o LifecycleOwner's lifecycleScope.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

public class e_2 {
    public static Drawable n(Context context, int id) {
        return context.getDrawable(id);
    }

    public static <T> T B(Function0<? extends T> call) {
        return Retries.runRetryWithBackoff(call);
    }

    public static boolean k(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static LifecycleCoroutineScope o(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // Added by the config owner: ProfileParser's list readers, which R8 moved here for
    // VpnServiceManager (g = formatCdns, f = formatUdpPorts).
    public static java.util.List<String> g(n8.o_2 cdns) {
        return app.profile.ProfileParser.INSTANCE.formatCdns(cdns);
    }

    public static java.util.List<Integer> f(n8.o_2 udpPorts) {
        return app.profile.ProfileParser.INSTANCE.formatUdpPorts(udpPorts);
    }
}
