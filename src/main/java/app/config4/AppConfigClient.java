package app.config4;

import client.ServiceClient;

import com.bumptech.glide.e_2;

import lazy.SynchronizedLazy;

import app.module.ServiceChannel;

import app.tasks.FactoryTask;

/**
 * Holds the module host and a lazily created, synchronized stub that AppConfigFetchTask uses for
 * its calls.
 */
public final class AppConfigClient extends e_2 implements ServiceClient {
    public final ServiceChannel host;
    public final SynchronizedLazy requestQueue;

    public AppConfigClient(ServiceChannel host) {
        this.host = host;
        this.requestQueue = new SynchronizedLazy(new FactoryTask(6, this));
    }
}
