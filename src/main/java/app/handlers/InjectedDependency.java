/*
 * Lets a component's dependencies be fetched later through a no-argument function object. Each
 * invoke call fetches the scope from the owner again and asks it for the class tied to the key; no
 * result is kept here. Whether repeated calls return one shared instance therefore depends on how
 * the scope defines that class.
 */
package app.handlers;

import android.content.ComponentCallbacks;

import app.config4.AppConfigLoader;
import app.config5.ConfigLoader;
import app.config5.ConfigStore;
import app.text.AppTextRepository;
import app.text.TextServiceClient;

import com.tencent.mmkv.MMKV;

import common.Helpers;

import data.AppRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import prefs.PreferenceStore;

import repository.ConfigRepository;

/**
 * Deferred lookup of one dependency from the owner's Koin scope. The key fixes the requested
 * class, and nothing is resolved until invoke runs.
 */
public final class InjectedDependency extends Lambda implements Function0 {
    /**
     * Fixed at construction and read only in invoke, so a given object always asks for the same
     * class.
     */
    public final int key;
    /**
     * The component the scope is read from. Because the read happens inside invoke, the component
     * only has to provide its scope by the time invoke first runs.
     */
    public final ComponentCallbacks owner;

    public InjectedDependency(ComponentCallbacks componentCallbacks, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.key = i;
        this.owner = componentCallbacks;
    }

    // Resolves the dependency selected by key from the owner's Koin scope.
    @Override
    public final Object invoke() {
        // Key mapping: 0, 1 and 3 give MMKV; 2 and 4 PreferenceStore; 5 ConfigLoader; 6, 12 and 15
        // ConfigStore; 7 ConfigRepository; 8 and 13 AppConfigLoader; 9 TextServiceClient; 14 and
        // 16 AppRepository; 10, 11 and any key outside 0..16 AppTextRepository. Several keys share
        // a class, so the result does not identify its key.
        int i = this.key;
        ComponentCallbacks componentCallbacks = this.owner;
        // The arms differ only in the class literal. If the scope cannot supply the class,
        // whatever it throws passes out of invoke unchanged.
        switch (i) {
            case 0:
                // Example: key 0 and key 3 both ask for MMKV, so objects built with either key
                // resolve the same class.
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(MMKV.class), null);
            case 1:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(MMKV.class), null);
            case 2:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
            case 3:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(MMKV.class), null);
            case 4:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
            case 5:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ConfigLoader.class), null);
            case 6:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ConfigStore.class), null);
            case 7:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null);
            case 8:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(AppConfigLoader.class), null);
            case 9:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(TextServiceClient.class), null);
            case 10:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(AppTextRepository.class), null);
            case 11:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(AppTextRepository.class), null);
            case 12:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ConfigStore.class), null);
            case 13:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(AppConfigLoader.class), null);
            case 14:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(AppRepository.class), null);
            case 15:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ConfigStore.class), null);
            case 16:
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(AppRepository.class), null);
            default:
                // Example: new InjectedDependency(owner, 42).invoke() lands here and asks the
                // scope for AppTextRepository.
                return Helpers.getKoinScope(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(AppTextRepository.class), null);
        }
    }
}
