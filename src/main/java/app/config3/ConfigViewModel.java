/*
 * Holds the configuration screen's state. It reads server profiles from a local store, filters
 * them and groups them by category, switches the current profile, and builds the JSON of the
 * current profile with credentials merged in. Results and failures leave through MutableLiveData
 * fields, and errors travel as OneShotEvent values holding either a label key such as
 * LBL_CONFIG_NOT_SELECTED or an exception message. loadGroups may call activateConfig, which in
 * turn calls launchSync, so showing a list with a single profile can switch the current profile
 * and start a sync.
 */
package app.config3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import config.Auth;
import ba.m0_2;
import chain.ChainNode;
import app.ui.OneShotEvent;
import app.filter.NetworkNameProvider;
import app.filter.VpnDetector;
import app.scheduling.ModuleProvider;
import app.config.Category;
import model.Credentials;
import oa.n_2;
import app.profile.ProfileParser;
import app.profile.ServerProfile;
import app.config5.ConfigLoader;
import app.config5.ConfigStore;
import app.config5.ContextHolder;
import app.config2.ConfigCategory;
import app.config2.ConnectionProfile;
import app.user.UserRepository;

import java.util.ArrayList;
import java.util.Collection;

public final class ConfigViewModel extends ViewModel {

    /**
     * The four dependencies are fixed at construction. Of configFilterProvider, only its context
     * is used, as input to the last node of the filter chain in loadGroups.
     */
    public final ConfigStore localConfigRepository;
    public final ConfigLoader remoteConfigRepository;
    public final UserRepository userRepository;
    public final ContextHolder configFilterProvider;

    public final MutableLiveData configsLiveData;
    public final MutableLiveData groupsLiveData;
    /**
     * actionResultLiveData and loadingLiveData each get an empty OneShotEvent after a successful
     * activateConfig. errorLiveData gets the failure messages from activateConfig and
     * buildConfigJson.
     */
    public final MutableLiveData actionResultLiveData;
    public final MutableLiveData countLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData stateLiveData;
    /**
     * configJsonLiveData carries the merged profile JSON from buildConfigJson, wrapped in a
     * OneShotEvent.
     */
    public final MutableLiveData configJsonLiveData;
    public final MutableLiveData messageLiveData;
    public final MutableLiveData eventLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData statusLiveData;

    public int selectedId;
    public String lastUsername;
    public String lastPassword;

    public ConfigViewModel(
            ConfigStore localConfigRepository,
            ConfigLoader remoteConfigRepository,
            UserRepository userRepository,
            ContextHolder configFilterProvider) {
        this.localConfigRepository = localConfigRepository;
        this.remoteConfigRepository = remoteConfigRepository;
        this.userRepository = userRepository;
        this.configFilterProvider = configFilterProvider;
        // Field initializers run before this body, so config, status, configClickEvent and
        // chooseConfigEvent already exist and these aliases point at real objects rather than
        // null.
        this.configsLiveData = this.config;
        this.groupsLiveData = new MutableLiveData();
        this.actionResultLiveData = new MutableLiveData();
        this.countLiveData = this.status;
        this.loadingLiveData = this.configClickEvent;
        this.stateLiveData = this.chooseConfigEvent;
        this.configJsonLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.eventLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        this.statusLiveData = new MutableLiveData();
    }

    /**
     * Each call hands a new LoadSettingsCoroutine bound to this view model to m0_2.M.
     * activateConfig and loadDeviceOnFirstRun both start syncs through here.
     */
    public final void launchSync() {
        m0_2.M(new LoadSettingsCoroutine(this, null));
    }

    public final void loadGroups() {
        ConfigStore localConfigRepository = this.localConfigRepository;
        ArrayList configs = n_2.d0((Collection) localConfigRepository.getConfigs());
        // Each node filters the list and hands it on to the next one.
        ChainNode filterChain = new VpnDetector(2);
        // The chain runs VpnDetector nodes with arguments 2, 1, 3 and 0 in that order, then
        // NetworkNameProvider last.
        VpnDetector vpnDetector1 = new VpnDetector(1);
        filterChain.next = vpnDetector1;
        VpnDetector vpnDetector2 = new VpnDetector(3);
        vpnDetector1.next = vpnDetector2;
        VpnDetector vpnDetector3 = new VpnDetector(0);
        vpnDetector2.next = vpnDetector3;
        vpnDetector3.next = new NetworkNameProvider(this.configFilterProvider.context);
        // The return value of filter is not used, so countLiveData and the grouping below see
        // configs exactly as the chain leaves it.
        filterChain.filter(configs);
        Integer count = configs.size();
        this.countLiveData.i(count);
        ServerProfile current = localConfigRepository.getCurrentConfig();
        // The ternary binds looser than ||, so this reads: exactly one config is left, and either
        // nothing is current or the current id differs. Example: one config with id 7 and current
        // id 3 give 0, so activateConfig(7) runs. With current id 7 the expression gives 1 and
        // nothing happens.
        if (configs.size() == 1 &&
                (current == null || current.getId() != ((ServerProfile) n_2.T(configs)).getId() ? 0 : 1) == 0) {
            activateConfig(((ServerProfile) n_2.T(configs)).getId());
        }
        // Groups keep the order in which their category first appears in configs. Example:
        // category ids 5, 3, 5 give groups [5, 3], and group 5 later collects the first and third
        // profiles.
        ArrayList groupedCategories = new ArrayList();
        for (ServerProfile serverProfile : (ArrayList<ServerProfile>) configs) {
            Category category = serverProfile.getCategory();
            ConfigCategory categoryGroup = new ConfigCategory();
            categoryGroup.id = category.getId();
            categoryGroup.name = category.getName();
            categoryGroup.color = category.getColor();
            categoryGroup.sorter = category.getSorter();
            // Deduplication relies on ConfigCategory equality, and only the group that is kept gets
            // an items list. The second pass therefore depends on equal groups having equal ids.
            if (!groupedCategories.contains(categoryGroup)) {
                groupedCategories.add(categoryGroup);
                categoryGroup.items = new ArrayList();
            }
        }
        // Each group scans the whole list, so the cost is groups times configs. Items keep the
        // order of configs, and each match is converted to a ConnectionProfile before it is added.
        for (ConfigCategory group : (ArrayList<ConfigCategory>) groupedCategories) {
            for (ServerProfile serverProfile : (ArrayList<ServerProfile>) configs) {
                if (group.id == serverProfile.getCategory().getId()) {
                    ConnectionProfile serverModel = ModuleProvider.toServerModel(serverProfile);
                    group.getItems().add(serverModel);
                }
            }
        }
        this.groupsLiveData.i(groupedCategories);
    }

    /**
     * Saves the profile found by id as the current one, then starts a sync and signals the screen.
     * An exception from any of these steps skips the steps after it and is reported instead.
     */
    public final void activateConfig(int configId) {
        ConfigStore localConfigRepository = this.localConfigRepository;
        try {
            ServerProfile config = localConfigRepository.findConfigById(configId);
            localConfigRepository.saveCurrentConfig(config);
            launchSync();
            this.actionResultLiveData.i(new OneShotEvent(null));
            this.groupsLiveData.i(this.groupsLiveData.d());
            this.loadingLiveData.i(new OneShotEvent(null));
        } catch (Exception e) {
            // When the exception has no message, its toString text is reported instead.
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            if (message != null) {
                this.errorLiveData.i(new OneShotEvent(message));
                return;
            }
        }
    }

    /**
     * Works in three stages, and each stage rereads the current profile. The first checks that a
     * profile is selected and active, the second checks that the user has every credential the
     * profile requires, and the third merges credentials into a copy of the profile. Each stage
     * emits at most one error label and stops the later stages.
     */
    public final void buildConfigJson() {
        String message;
        ConfigStore localConfigRepository = this.localConfigRepository;
        ServerProfile current = localConfigRepository.getCurrentConfig();
        boolean isValid = false;
        if (current == null) {
            message = "LBL_CONFIG_NOT_SELECTED";
            this.errorLiveData.i(new OneShotEvent(message));
        } else {
            isValid = current.isActive();
            if (!isValid) {
                message = "LBL_CONFIG_NOT_ACTIVE";
                this.errorLiveData.i(new OneShotEvent(message));
            }
        }
        if (isValid) {
            ServerProfile current2 = localConfigRepository.getCurrentConfig();
            UserRepository userRepository = this.userRepository;
            Credentials credentials = userRepository.getCredentials();
            // A null result on this second read ends the method silently, with no error label.
            if (current2 != null) {
                ConnectionProfile localServerModel = ModuleProvider.toServerModel(current2);
                boolean isValid2 = true;
                // Checks run in the order username, password, uuid, and isValid2 stops at the
                // first missing value, so only one label is sent. Example: an empty username and
                // an empty password yield LBL_USERNAME_INVALID alone. credentials must be non-null
                // whenever a check runs.
                if (localServerModel.requiresUsername()) {
                    String username = credentials.getUsername();
                    if (username == null || username.length() == 0) {
                        message = "LBL_USERNAME_INVALID";
                        this.errorLiveData.i(new OneShotEvent(message));
                        isValid2 = false;
                    }
                }
                if (isValid2 && localServerModel.requiresPassword()) {
                    String password = credentials.getPassword();
                    if (password == null || password.length() == 0) {
                        message = "LBL_PASSWORD_INVALID";
                        this.errorLiveData.i(new OneShotEvent(message));
                        isValid2 = false;
                    }
                }
                if (isValid2 && localServerModel.requiresUserId()) {
                    String uuid = credentials.getUuid();
                    if (uuid == null || uuid.length() == 0) {
                        message = "LBL_UUID_INVALID";
                        this.errorLiveData.i(new OneShotEvent(message));
                        isValid2 = false;
                    }
                }
                isValid = isValid2;
            } else {
                isValid = false;
            }
            if (isValid) {
                ServerProfile current3 = localConfigRepository.getCurrentConfig();
                Credentials credentials2 = userRepository.getCredentials();
                // Each field prefers the profile's own Auth value, treats an empty string like
                // null, and otherwise falls back to the user's credentials. Example: an auth
                // username "" with a stored username "u1" gives "u1", while an auth password "p"
                // is kept over the stored one.
                Auth auth = current3 != null ? current3.getAuth() : null;
                String username2 = auth != null ? auth.getUsername() : null;
                if (username2 == null || username2.length() == 0) {
                    username2 = null;
                }
                if (username2 == null) {
                    username2 = credentials2.getUsername();
                }
                String password2 = auth != null ? auth.getPassword() : null;
                if (password2 == null || password2.length() == 0) {
                    password2 = null;
                }
                if (password2 == null) {
                    password2 = credentials2.getPassword();
                }
                String v2rayUUID = auth != null ? auth.getV2rayUUID() : null;
                if (v2rayUUID == null || v2rayUUID.length() == 0) {
                    v2rayUUID = null;
                }
                if (v2rayUUID == null) {
                    v2rayUUID = credentials2.getUuid();
                }
                // The profile goes through toJson and ProfileParser.create, so the merged Auth is
                // set on the parsed object and not on current3. A null JSON sends nothing.
                String json = current3 != null ? current3.toJson() : null;
                if (json != null) {
                    ProfileParser companion = ProfileParser.INSTANCE;
                    ServerProfile from = companion.create(json);
                    from.setAuth(new Auth(username2, password2, v2rayUUID));
                    this.configJsonLiveData.i(new OneShotEvent(from.toJson()));
                }
            }
        }
    }

    // Members added for the home screen (ActionHandler and the bindings): the names they use for
    // the fields and methods above. The constructor makes configsLiveData, countLiveData,
    // loadingLiveData and stateLiveData these same LiveData.
    public final MutableLiveData<ConnectionProfile> config = new MutableLiveData<>();
    /**
     * selectedConfig is the same object as config, and configCount the same object as status, so
     * values given under either name reach the same observers.
     */
    public final MutableLiveData<ConnectionProfile> selectedConfig = config;
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    public final MutableLiveData<Integer> configCount = status;
    public final MutableLiveData configClickEvent = new MutableLiveData();
    public final MutableLiveData chooseConfigEvent = new MutableLiveData();

    /** loadGroups, as ActionHandler calls it once the home is shown and when configs changed. */
    public final void reloadDeviceInfo() {
        loadGroups();
    }

    /** launchSync, as ActionHandler calls it when configs changed. */
    public final void loadDeviceOnFirstRun() {
        launchSync();
    }
}
