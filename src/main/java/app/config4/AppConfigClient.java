/*
 * Holds a ServiceChannel and a lazily created value that AppConfigFetchTask casts to
 * AppConfigServiceStub before each RPC. Nothing is created until the first getValue call.
 */
package app.config4;

import client.ServiceClient;

import com.bumptech.glide.e_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.module.ServiceChannel;

import app.tasks.FactoryTask;

public final class AppConfigClient extends e_2 implements ServiceClient {
    public final ServiceChannel host;
    public final Lazy requestQueue;

    public AppConfigClient(ServiceChannel host) {
        this.host = host;
        this.requestQueue = LazyKt.lazy(new FactoryTask(6, this));
    }
}
