package app.config5;

import android.content.Context;

import base.LazyMode;

import component.InjectorComponent;

import inject.Injector;

import app.limiter.ComponentResolver;

import kotlin.Lazy;
import runtime.Checks;

import util.Lazies;

public final class ConfigModule implements InjectorComponent {
    public final Context context;
    public final Lazy configLazy;

    public ConfigModule(Context context) {
        Checks.checkParameter("context", context);
        this.context = context;
        this.configLazy = Lazies.create(LazyMode.SYNCHRONIZED, new ComponentResolver(this, 5));
    }

    @Override
    public final Injector getInjector() {
        return Checks.injectorOf(this);
    }
}
