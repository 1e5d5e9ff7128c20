package app.config5;

import base.LazyHolder;

import app.module.ServiceChannel;

import app.tasks.FactoryTask;

public final class ConfigLoader extends com.bumptech.glide.e_2 {

    public final LazyHolder loader;
    public final ServiceChannel config;

    public ConfigLoader(ServiceChannel channel) {
        this.config = channel;
        FactoryTask factoryTask = new FactoryTask(8, this);
        this.loader = new LazyHolder(factoryTask);
    }
}
