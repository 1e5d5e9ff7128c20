/*
 * Holds the app-config state for the UI: a local AppConfigLoader, a remote repository and a set of
 * androidx.lifecycle.f0_2 holders. On construction it loads the stored config, converts it with
 * ModuleProvider.toConfigModel and hands the result to appConfigLiveData. If either step throws an
 * Exception, it uses an empty FieldList instead. The package's coroutine classes read
 * remoteAppConfigRepository and localAppConfigRepository from this object.
 */
package app.config3;

import androidx.lifecycle.ViewModel;

import ba.m0_2;

import app.config4.AppConfigLoader;

import app.config2.FieldList;

import app.remoteconfig.RemoteAppConfigRepository;

import app.scheduling.ModuleProvider;

public final class AppConfigViewModel extends ViewModel {
    public final RemoteAppConfigRepository remoteAppConfigRepository;
    /**
     * Typed AppConfigLoader. Its dataSource holds the "app_config" and "app_config_version"
     * strings that SaveAppConfigCoroutine and ConfigVersionChangeCheck write.
     */
    public final AppConfigLoader localAppConfigRepository;
    public final androidx.lifecycle.f0_2 localConfigLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 remoteConfigLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 configVersionLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 configTextLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 userIdLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 userLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 loadingLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 errorLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 resultLiveData = new androidx.lifecycle.f0_2();
    /**
     * This is the only holder the constructor gives a value to.
     */
    public final androidx.lifecycle.f0_2<FieldList> appConfigLiveData = new androidx.lifecycle.f0_2<>();
    public final androidx.lifecycle.f0_2 passwordLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 usernameLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 uuidLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 sessionLiveData = new androidx.lifecycle.f0_2();

    public AppConfigViewModel(AppConfigLoader appConfigLoader, RemoteAppConfigRepository remoteRepository) {
        super();
        this.localAppConfigRepository = appConfigLoader;
        this.remoteAppConfigRepository = remoteRepository;
        m0_2.l("localAppConfigRepository", appConfigLoader);
        m0_2.l("remoteAppConfigRepository", remoteRepository);
        FieldList configModel;
        // Any Exception from loading or converting is printed and replaced with a new FieldList,
        // so this step does not make construction fail.
        try {
            configModel = ModuleProvider.toConfigModel(appConfigLoader.loadConfig());
        } catch (Exception e) {
            e.printStackTrace();
            configModel = new FieldList();
        }
        // appConfigLiveData gets exactly one value here: either the converted config or the empty
        // fallback.
        this.appConfigLiveData.i(configModel);
    }

    // The clear-data dialog's opening event (ClearDataFragment); no field above carries it.
    public final androidx.lifecycle.f0_2 clearDataDialogEvent = new androidx.lifecycle.f0_2();
}
