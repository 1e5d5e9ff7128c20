// Stand-in for a merged minified class: y is koin-android's getViewModel (handed on to
// common.ViewModelResolver) as the dialog fragments call it, for the activity's view model (its
// activityViewModel), so they share MainActivity's; m is Glide's Preconditions.checkNotNull.
package com.bumptech.glide;

import common.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class f_2 {
    private f_2() {
    }

    public static <T> T y(Object owner, Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        return ViewModelResolver.resolve(owner, qualifier, clazz, parameters);
    }

    public static <T> T m(T reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return reference;
    }
}
