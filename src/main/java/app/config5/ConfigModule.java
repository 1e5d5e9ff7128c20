/*
 * Injectable module that keeps the Android context and a synchronized lazy value created by
 * ComponentResolver on first access; ConfigFetchJob reads that value as an AppConfigLoader.
 * Construction rejects a null context.
 */
package app.config5;

import android.content.Context;

import kotlin.LazyKt;

import component.InjectorComponent;

import inject.Injector;

import app.limiter.ComponentResolver;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import runtime.Checks;

public final class ConfigModule implements InjectorComponent {
    public final Context context;
    public final Lazy configLazy;

    public ConfigModule(Context context) {
        Checks.checkParameter("context", context);
        this.context = context;
        this.configLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentResolver(this, 5));
    }

    @Override
    public final Injector getInjector() {
        return Checks.injectorOf(this);
    }
}
