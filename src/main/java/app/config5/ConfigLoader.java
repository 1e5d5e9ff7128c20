/*
 * Holds the service channel and a lazy value, built by FactoryTask on first access, from which
 * ConfigCall takes its service stub.
 */
package app.config5;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.module.ServiceChannel;

import app.tasks.FactoryTask;

public final class ConfigLoader extends com.bumptech.glide.e_2 {

    public final Lazy loader;
    public final ServiceChannel config;

    public ConfigLoader(ServiceChannel channel) {
        this.config = channel;
        FactoryTask factoryTask = new FactoryTask(8, this);
        this.loader = LazyKt.lazy(factoryTask);
    }
}
