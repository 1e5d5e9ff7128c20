/*
 * Supplies Koin lookups as zero-argument functions, so a caller can hand one to a lazy initializer
 * and resolve a dependency on first use. The index fixed at construction picks the type: 0, 1, 3
 * and 4 resolve DeviceGrpcClient, 2 resolves MMKV, and any other value resolves AppConfigLoader.
 * Each call asks the root scope of the component's Koin instance, with no qualifier and no
 * parameters.
 */
package app.limiter;

import com.tencent.mmkv.MMKV;

import di.component.KoinComponent;

import di.scope.KoinInstance;

import app.config4.AppConfigLoader;

import app.device.DeviceGrpcClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentResolver extends Lambda implements Function0 {
    /**
     * Set once in the constructor and read on every invoke, so one instance always resolves the
     * same type.
     */
    public final int index;
    public final KoinComponent qualifier;

    public ComponentResolver(KoinComponent koinComponent, int i7) {
        super(0);
        this.index = i7;
        this.qualifier = koinComponent;
    }

    @Override
    public final Object invoke() {
        int i7 = this.index;
        KoinComponent koinComponent = this.qualifier;
        switch (i7) {
            case 0:
                return ((KoinInstance) koinComponent.getKoin().registry).rootScope.get(null, Reflection.getOrCreateKotlinClass(DeviceGrpcClient.class), null);
            case 1:
                return ((KoinInstance) koinComponent.getKoin().registry).rootScope.get(null, Reflection.getOrCreateKotlinClass(DeviceGrpcClient.class), null);
            case 2:
                return ((KoinInstance) koinComponent.getKoin().registry).rootScope.get(null, Reflection.getOrCreateKotlinClass(MMKV.class), null);
            case 3:
                return ((KoinInstance) koinComponent.getKoin().registry).rootScope.get(null, Reflection.getOrCreateKotlinClass(DeviceGrpcClient.class), null);
            case 4:
                return ((KoinInstance) koinComponent.getKoin().registry).rootScope.get(null, Reflection.getOrCreateKotlinClass(DeviceGrpcClient.class), null);
            // Every index outside 0 to 4, negative ones included, lands here.
            default:
                return ((KoinInstance) koinComponent.getKoin().registry).rootScope.get(null, Reflection.getOrCreateKotlinClass(AppConfigLoader.class), null);
        }
    }
}
