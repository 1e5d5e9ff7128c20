/*
 * A single Function1 carries many unrelated one-argument operations, and invoke branches on kind.
 * Some kinds call a method on an s1.b_2 or s1.i_2 argument, and 13 and 14 narrow ra.f_2 elements.
 * Kind 0 wraps a ViewGroup's children for NestedIterator, 2 and 9 format map entries, and 11 and
 * 12 log DataStore corruption. Eleven static instances cover the kinds listed above them.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import ba.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r0.CorruptionException;
import app.prefs.MutablePreferences;

import java.util.Arrays;
import java.util.Map;

// One-argument function whose behaviour is selected by kind.
public final class DispatchFunction extends Lambda implements Function1 {

    public static final DispatchFunction viewChildren = new DispatchFunction(0);
    public static final DispatchFunction contextProcess = new DispatchFunction(1);
    public static final DispatchFunction mapEntryText = new DispatchFunction(2);
    public static final DispatchFunction mapEntryFormat = new DispatchFunction(9);
    public static final DispatchFunction simpleClassName = new DispatchFunction(10);
    public static final DispatchFunction sessionsCorruption = new DispatchFunction(11);
    public static final DispatchFunction settingsCorruption = new DispatchFunction(12);
    public static final DispatchFunction elementCast = new DispatchFunction(13);
    public static final DispatchFunction narrowElementCast = new DispatchFunction(14);
    public static final DispatchFunction identity = new DispatchFunction(15);
    public static final DispatchFunction adaptValue = new DispatchFunction(17);

    /**
     * Fixed at construction; invoke, formatEntry and handleCorruption all read it.
     */
    public final int kind;

    public DispatchFunction(final int i) {
        super(1);
        kind = i;
    }

    /**
     * Kind 2 prints two spaces, then the key's a field and the value, e.g. "  x = 5". Any other
     * kind treats the key as a String and renders Object[] values with Arrays.toString, so key
     * "ids" with {1, 2} gives "ids : [1, 2]".
     */
    public String formatEntry(Map.Entry e) { return switch (kind) { case 2 -> {
        Intrinsics.l("entry", e);
        yield "  " + ((u0.e_2) e.getKey()).a + " = " + e.getValue();
        } default -> {
            Intrinsics.l("<name for destructuring parameter 0>", e);
            final String s = (String) e.getKey();
            Object valueOf = e.getValue();
            if (valueOf instanceof Object[]) {
                valueOf = Arrays.toString((Object[]) valueOf);
                Intrinsics.k("toString(this)", valueOf);
            }
            yield s + " : " + valueOf;
        }
    };}

    public MutablePreferences handleCorruption(CorruptionException ex) { return switch (kind) { default -> {
        final String role;
        final String hint;
        // Kind 11 picks the sessions tag and message, and any other kind picks the settings ones.
        // The process name comes from Process.myProcessName on API 33 and above, otherwise from
        // Application.getProcessName on API 28 and above when non-null, then from c6.f_2.e(), and
        // otherwise it is left out.
        Log.w((kind == 11) ? "FirebaseSessionsRepo" : "SessionsSettings", ((kind == 11) ? "CorruptionException in sessions DataStore in " : "CorruptionException in settings DataStore in ") + ((Build.VERSION.SDK_INT >= 33) ? Process.myProcessName() : ((Build.VERSION.SDK_INT >= 28 && (role = Application.getProcessName()) != null) ? role : (((hint = c6.f_2.e()) != null) ? hint : ""))) + '.', (Throwable) ex);
        // The exception is logged rather than rethrown, and a new MutablePreferences becomes the
        // result.
        yield new MutablePreferences(true);
    }
    };}

    @Override
    public Object invoke(Object obj) { return switch (kind) { case 5: {
        final s1.b_2 database = (s1.b_2) obj;
        Intrinsics.l("obj", database);
        yield database.j0();
    }
    case 7: {
        final s1.i_2 item = (s1.i_2) obj;
        Intrinsics.l("obj", item);
        yield item.f0();
    }
    case 14: {
        final ra.f_2 element = (ra.f_2) obj;
        // Kinds 13 and 14 are checked casts: the element comes back typed when it matches, and
        // null otherwise.
        yield (element instanceof jb.p0_2) ? ((jb.p0_2) element) : null;
    }
    case 13: {
        final ra.f_2 element = (ra.f_2) obj;
        yield (element instanceof jb.u) ? ((jb.u) element) : null;
    }
    case 1: {
        Intrinsics.l("it", (Context) obj);
        yield oa.p_2.u;
    }
    case 4: {
        final s1.b_2 db = (s1.b_2) obj;
        Intrinsics.l("db", db);
        yield db.r();
    }
    case 3: {
        final s1.b_2 database = (s1.b_2) obj;
        Intrinsics.l("obj", database);
        yield database.q();
    }
    case 8: {
        final s1.i_2 item = (s1.i_2) obj;
        Intrinsics.l("obj", item);
        yield item.K();
    }
    case 0: {
        final View view = (View) obj;
        final ViewGroup group = (view instanceof ViewGroup) ? (ViewGroup) view : null;
        // A view that is not a ViewGroup yields null, which NestedIterator treats as an element
        // without children.
        yield (group != null) ? new ChildIterator(0, group) : null;
    }
    case 10: {
        final i2.e_2 item = (i2.e_2) obj;
        Intrinsics.l("it", item);
        yield item.getClass().getSimpleName();
    }
    case 11, 12: {
        yield handleCorruption((CorruptionException) obj);
    }
    case 6: {
        Intrinsics.l("it", (s1.b_2) obj);
        yield null;
    }
    case 16: {
        yield null;
    }
    // Entry formatting and corruption handling sit in their own methods, which branch on kind
    // again.
    case 2, 9: {
        yield formatEntry((Map.Entry) obj);
    }
    // Kind 17, and any kind without its own case, lands here and passes the fb.b_2 to yc.a_2.a.
    default: {
        final fb.b_2 value = (fb.b_2) obj;
        Intrinsics.l("it", value);
        yield yc.a_2.a(value);
    }
    case 15: {
        yield obj;
    }
    };
    }
}
