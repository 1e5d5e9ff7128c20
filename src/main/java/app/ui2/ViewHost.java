/*
 * Abstract base for a view host whose subclasses supply context, window, menu, title and input
 * handling, while most helpers, static and instance alike, are native, and the static block calls
 * Protect and Hidden0 to set up the class. The one Java helper, p, loads an asset file as UTF-8
 * text. The loadUri, dispatchInput and resolveAction methods take a Continuation, so subclasses
 * implement them as Kotlin suspending calls.
 */
package app.ui2;

import actions.ModeHandle;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.View;

import common.WindowCallback;

import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import app.config4.AppConfigLoader;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

import scheduling.SchedulerModule;

import settings.AppSettings;

import app.config2.LabeledValueList;

public abstract class ViewHost {

    public static final SchedulerModule placeholder = null;


    public static native int A(Object target, Object owner, int flags, Object descriptor, int[] argSlots, Object[] extraArgs, Object[] savedInstanceState);

    public static native int G(int index);

    public static native int H(Object args);

    public static final native void J(Context context, AppSettings settings, String channelId, LabeledValueList intentFilters, AppConfigLoader appConfigLoader);

    public static native int K(int id, Object attrValue);

    public static native void L(int id, int index, Object robolectric);

    public static native void c(int id, Object[] callbacks);

    public static native void d(int id, String input);

    public static native Object i(int id);

    public static native int n(Set children);

    /**
     * Reads the whole asset into memory in one pass and closes the stream even on failure; a
     * missing or unreadable asset surfaces as UncheckedIOException, so callers need no throws
     * clause.
     */
    public static final String p(Context context, String location) {
        // The text (UTF-8) of one of the app's assets, such as app_config.json.
        try (InputStream in = context.getAssets().open(location)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static native int q(int id);


    public native ModeHandle I(WindowCallback windowCallback);

    public native boolean e();

    public native boolean o();

    public native void r(Configuration newConfig);

    public native void s();


    public native boolean w(KeyEvent event);

    public native boolean x();


    /**
     * Returns either the result or a suspension marker, as Kotlin suspending functions do; cont
     * resumes the caller once the result is ready.
     */
    public abstract Object loadUri(Uri target, Continuation cont);

    public abstract Object dispatchInput(Uri target, InputEvent event, Continuation cont);

    public abstract Object resolveAction(Continuation cont);

    public abstract int getNavigationMode();

    public abstract Context getContext();

    public abstract void invalidateMenu();

    public abstract void setTitle(CharSequence title);

    public abstract void setProgressVisible(boolean visible);

    public abstract void setWindowVisible(boolean visible);

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public abstract View findViewById(int id);

    public abstract boolean hasMenu();

    public abstract boolean isShowing();

    public abstract void setHomeEnabled(boolean enabled);

    public abstract void setOverlayMode(boolean enabled);

    static {
        Protect.registerNativesForClass(92, ViewHost.class);
        Hidden0.special_clinit_92_00(ViewHost.class);
    }
}
