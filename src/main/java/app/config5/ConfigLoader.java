package app.config5;

import base.LazyHolder;

import module.ModuleProvider;
import app.module.ThirdModuleProvider;

import app.tasks.FactoryTask;

public final class ConfigLoader extends com.bumptech.glide.e_2 {

    public final LazyHolder loader;
    public final ModuleProvider config;

    public ConfigLoader(ThirdModuleProvider thirdModuleProvider) {
        this.config = thirdModuleProvider;
        FactoryTask factoryTask = new FactoryTask(8, this);
        this.loader = new LazyHolder(factoryTask);
    }
}
