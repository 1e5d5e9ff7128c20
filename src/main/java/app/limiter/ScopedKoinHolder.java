/*
 * Holds what the heartbeat loop uses: a lazily resolved DeviceGrpcClient, this device's id, a
 * timeoutMillis value of 300000 ms (five minutes), and a coroutine scope on the IO dispatcher,
 * plus the job currently running in that scope.
 */
package app.limiter;

import android.content.Context;

import kotlin.Lazy;
import runtime.Intrinsics;

import di.core.Koin;

import contexts.TimeUnits;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.ScopeContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import di.component.KoinComponent;

import kotlinx.coroutines.CoroutineScope;

import device.DeviceIds;

public final class ScopedKoinHolder implements KoinComponent {
    /**
     * Set when TunnelStateReceiver launches a heartbeat, and cancelled and cleared by it on
     * disconnect; null means no job has been started since the last disconnect.
     */
    public Job syncJob;
    public final Lazy prefsLazy;
    public final String userKey;
    public final long timeoutMillis;
    public final CoroutineScope scope;

    public ScopedKoinHolder(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        // Index 0 resolves DeviceGrpcClient. SYNCHRONIZED means the first access, from any thread,
        // creates it exactly once.
        this.prefsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentResolver(this, 0));
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        String strH = DeviceIds.deviceId(applicationContext);
        this.userKey = strH;
        this.timeoutMillis = 300000L;
        ScopeContext scopeContext = new ScopeContext(null);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        coroutineDispatcher.getClass();
        this.scope = TimeUnits.scopeOf(TimeUnits.plus(coroutineDispatcher, scopeContext));
    }

    @Override
    public final Koin getKoin() {
        return Intrinsics.defaultKoin(this);
    }
}
