/*
 * The two fields channel and options take different roles depending on the constructor: a
 * broadcast receiver and its WindowHost, a call channel and call settings, an observer group and
 * entry, or a context and class for a media store loader. Each method casts them to the role it
 * expects. register builds an intent filter from the subclass and ties a type 0
 * AppBroadcastReceiver to this task, whose broadcasts come back into applyState;
 * unregisterReceiver undoes it. The call-option helpers pass new settings to withOptions, whose
 * base version throws, so they work only where a subclass overrides it.
 */
package app.common;

import app.builders.SettingsBuilder;
import app.media.MediaStoreLoader;
import app.observers.ObserverGroup;
import app.support.Loader;
import app.support.LoaderFactory;
import app.support.LoaderRegistry;
import app.tasks.JsStrings;
import app.time.TimeSource;
import app.tracking.ObserverEntry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import ba.CallChannel;
import ba.CallDeadline;
import ba.CallInterceptor;
import ba.CallSettings;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public abstract class ReceiverTaskBase implements LoaderFactory {
    public Object channel;
    public final Object options;

    public abstract int computeState();

    public abstract IntentFilter createIntentFilter();

    @Override // app.support.LoaderFactory
    public final Loader create(LoaderRegistry registry) {
        // Both inner loaders are built from the registry for the same class held in options, one
        // keyed by File and one by Uri.
        return new MediaStoreLoader((Context) this.channel, registry.build(File.class, (Class) this.options), registry.build(Uri.class, (Class) this.options), (Class) this.options);
    }

    public ReceiverTaskBase withOptions(CallChannel callChannel, CallSettings callSettings) { throw new UnsupportedOperationException("only a gRPC stub makes a copy with new options"); }

    public final void unregisterReceiver() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that is ignored and channel is cleared regardless, so the next register
        // starts a new receiver.
        if (((BroadcastReceiver) this.channel) != null) {
            try {
                ((WindowHost) this.options).context.unregisterReceiver((BroadcastReceiver) this.channel);
            } catch (IllegalArgumentException unused) {
            }
            this.channel = null;
        }
    }

    public final void release() {
        ObserverGroup group = (ObserverGroup) this.channel;
        ObserverEntry entry = (ObserverEntry) this.options;
        // The group closes only when this entry was actually removed and was the last one;
        // releasing an entry not in the group leaves it open.
        if (group.observers.remove(entry) && group.observers.isEmpty()) {
            group.close();
        }
    }

    public final boolean isCompatible() {
        int state = JsStrings.stateOf(((ObserverGroup) this.channel).owner.state);
        int i = ((ObserverGroup) this.channel).expectedState;
        // States match when they are equal or when neither is 2: owner 1 with expected 3 passes,
        // owner 2 with expected 1 fails.
        return state == i || state != 2 && i != 2;
    }

    public abstract void applyState();

    public final void register() {
        // Unregistering first keeps a repeated register from leaving two live receivers and leaves
        // channel null, so a fresh receiver is built each time; a null or action-less filter
        // leaves nothing registered.
        unregisterReceiver();
        IntentFilter createIntentFilter = createIntentFilter();
        if (createIntentFilter == null || createIntentFilter.countActions() == 0) {
            return;
        }
        if (((BroadcastReceiver) this.channel) == null) {
            this.channel = new AppBroadcastReceiver(0, this);
        }
        ((WindowHost) this.options).context.registerReceiver((BroadcastReceiver) this.channel, createIntentFilter);
    }

    public final ReceiverTaskBase withTimeout(TimeUnit timeUnit) {
        CallChannel callChannel = (CallChannel) this.channel;
        CallSettings callSettings = (CallSettings) this.options;
        callSettings.getClass();
        if (timeUnit == null) {
            TimeSource timeSource = CallDeadline.SYSTEM_TIME;
            throw new NullPointerException("units");
        }
        // The deadline is fixed at five of the given units, e.g. SECONDS gives 5,000,000,000 ns;
        // the rest of the settings are copied through a builder.
        CallDeadline deadline = new CallDeadline(timeUnit.toNanos(5L));
        SettingsBuilder builder = CallSettings.toBuilder(callSettings);
        builder.deadline = deadline;
        return withOptions(callChannel, new CallSettings(builder));
    }

    public final ReceiverTaskBase withInterceptors(CallInterceptor... interceptors) {
        // Only the channel is wrapped with the interceptors; the settings pass through unchanged.
        return withOptions(CallChannel.intercept((CallChannel) this.channel, Arrays.asList(interceptors)), (CallSettings) this.options);
    }

    public ReceiverTaskBase(WindowHost windowHost) {
        this.options = windowHost;
    }

    public ReceiverTaskBase(CallChannel callChannel, CallSettings callSettings) {
        com.bumptech.glide.c_2.n(callChannel, "channel");
        this.channel = callChannel;
        com.bumptech.glide.c_2.n(callSettings, "callOptions");
        this.options = callSettings;
    }

    public ReceiverTaskBase(Object first, Object second) {
        this.channel = first;
        this.options = second;
    }
}
