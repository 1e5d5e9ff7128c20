/*
 * Holds the login form's 25 views as public final fields, each set once in the constructor, with
 * the view-model variables and their setters left to subclasses. Many views sit under more than
 * one field name, and every alias holds the same object, so a listener or text set through one
 * name shows through all of them. Subclasses implement the five abstract setters. The final
 * setters below pass each model on to one of those abstract setters unchanged, so code written
 * against either naming reaches the same implementation.
 */
package app.ui.vpn;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.BindingUtils;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

/**
 * Base of the login form bindings on fragment_config: VpnLayoutBinding (portrait) and
 * MainScreenBinding (landscape). The two were generated with different names for the same 25
 * views and five view models, so each view is held under both names (and under the names
 * ConfigFragment and PasswordToggleListener use), and each view model under both variable names.
 */
public abstract class BaseBinding extends BindingUtils {

    // Views, VpnLayoutBinding's names.
    public final ImageView loggerIcon;
    public final LinearLayout loggerButton;
    public final ImageView menuIcon;
    public final LinearLayout menuButton;
    public final ImageView pageIcon;
    public final LinearLayout pageButton;
    public final LinearLayout updateButton;
    public final ImageView updateIcon;
    public final AppCompatButton startButton;
    public final LinearLayout configChooser;
    public final ImageView configIcon;
    public final ImageView configArrow;
    public final TextView connectionModeText;
    public final TextView configNameText;
    public final EditText passwordInput;
    public final EditText uuidInput;
    public final EditText usernameInput;
    public final LinearLayout passwordLayout;
    public final ImageView passwordIcon;
    public final ImageView passwordEndIcon;
    public final LinearLayout usernameLayout;
    public final ImageView usernameIcon;
    public final LinearLayout uuidLayout;
    public final ImageView uuidIcon;
    public final ImageView uuidEndIcon;

    // The same views, MainScreenBinding's names where they differ.
    public final AppCompatButton startStopButton;
    public final LinearLayout connectRow;
    public final ImageView connectIcon;
    public final ImageView hostIcon;
    public final TextView statusText;
    public final TextView chooseConfigText;
    public final EditText passwordField;
    public final EditText uuidField;
    public final EditText usernameField;
    public final LinearLayout passwordRow;
    public final ImageView passwordActionIcon;
    public final LinearLayout usernameRow;
    public final LinearLayout uuidRow;
    public final ImageView uuidActionIcon;

    // The eye toggles of ConfigFragment: the password field and the UUID field.
    public final ImageView passwordToggle;
    public final EditText confirmField;
    public final ImageView confirmToggle;

    // View models, VpnLayoutBinding's variable names.
    public AppConfigViewModel appConfigViewModel;
    /**
     * Nothing in this class assigns these fields or the MainScreenBinding-named ones below. Any
     * value they hold comes from a subclass or from outside code.
     */
    public ConfigViewModel configViewModel;
    public HomeViewModel homeViewModel;
    public TextViewModel textViewModel;
    public CredentialsViewModel credentialsViewModel;

    // View models, MainScreenBinding's variable names.
    public AppConfigViewModel pageModel;
    public ConfigViewModel vpnModel;
    public HomeViewModel accountModel;
    public TextViewModel loggerModel;
    public CredentialsViewModel configModel;

    /**
     * The views arrive in VpnLayoutBinding's field order and nothing here checks them, so a null
     * argument leaves every field that aliases it null. Views with no second name, such as
     * loggerIcon, menuButton or passwordIcon, are reachable under one field only.
     */
    public BaseBinding(View root, ImageView loggerIcon, LinearLayout loggerButton, ImageView menuIcon,
                       LinearLayout menuButton, ImageView pageIcon, LinearLayout pageButton,
                       LinearLayout updateButton, ImageView updateIcon, AppCompatButton startButton,
                       LinearLayout configChooser, ImageView configIcon, ImageView configArrow,
                       TextView connectionModeText, TextView configNameText, EditText passwordInput,
                       EditText uuidInput, EditText usernameInput, LinearLayout passwordLayout,
                       ImageView passwordIcon, ImageView passwordEndIcon, LinearLayout usernameLayout,
                       ImageView usernameIcon, LinearLayout uuidLayout, ImageView uuidIcon,
                       ImageView uuidEndIcon) {
        // Eight LiveData are watched: config, username, connected, app config, config count,
        // uuid, labels and password.
        super(root, 8);
        this.loggerIcon = loggerIcon;
        this.loggerButton = loggerButton;
        this.menuIcon = menuIcon;
        this.menuButton = menuButton;
        this.pageIcon = pageIcon;
        this.pageButton = pageButton;
        this.updateButton = updateButton;
        this.updateIcon = updateIcon;
        this.startButton = startButton;
        this.configChooser = configChooser;
        this.configIcon = configIcon;
        this.configArrow = configArrow;
        this.connectionModeText = connectionModeText;
        this.configNameText = configNameText;
        this.passwordInput = passwordInput;
        this.uuidInput = uuidInput;
        this.usernameInput = usernameInput;
        this.passwordLayout = passwordLayout;
        this.passwordIcon = passwordIcon;
        this.passwordEndIcon = passwordEndIcon;
        this.usernameLayout = usernameLayout;
        this.usernameIcon = usernameIcon;
        this.uuidLayout = uuidLayout;
        this.uuidIcon = uuidIcon;
        this.uuidEndIcon = uuidEndIcon;

        // Each alias is assigned from the same parameter as its VpnLayoutBinding field. For
        // example, startStopButton is startButton, connectRow is configChooser, hostIcon is
        // configArrow and statusText is connectionModeText.
        this.startStopButton = startButton;
        this.connectRow = configChooser;
        this.connectIcon = configIcon;
        this.hostIcon = configArrow;
        this.statusText = connectionModeText;
        this.chooseConfigText = configNameText;
        this.passwordField = passwordInput;
        this.uuidField = uuidInput;
        this.usernameField = usernameInput;
        this.passwordRow = passwordLayout;
        // Both passwordActionIcon and passwordToggle below are passwordEndIcon, so the end icon of
        // the password row has three names.
        this.passwordActionIcon = passwordEndIcon;
        this.usernameRow = usernameLayout;
        this.uuidRow = uuidLayout;
        this.uuidActionIcon = uuidEndIcon;

        // The names used for the eye toggles point at the UUID row. confirmField is uuidInput and
        // confirmToggle is uuidEndIcon, so whatever is wired through them acts on the UUID field,
        // which is also uuidField.
        this.passwordToggle = passwordEndIcon;
        this.confirmField = uuidInput;
        this.confirmToggle = uuidEndIcon;
    }

    /**
     * The setter names do not follow the model types. setUiState takes the AppConfigViewModel,
     * setVpnState the ConfigViewModel, setConfigState the HomeViewModel, setLoginState the
     * TextViewModel and setTextState the CredentialsViewModel.
     */
    public abstract void setUiState(AppConfigViewModel model);

    public abstract void setVpnState(ConfigViewModel model);

    public abstract void setConfigState(HomeViewModel model);

    public abstract void setLoginState(TextViewModel model);

    public abstract void setTextState(CredentialsViewModel model);

    // The setter names ConfigFragment uses.

    public final void setAppConfigViewModel(AppConfigViewModel model) {
        // The forwarding setters are final, so a subclass cannot make the two naming schemes
        // diverge. Each one only forwards to its abstract setter.
        setUiState(model);
    }

    /**
     * The ConfigViewModel goes to setVpnState, and setSettingsViewModel below sends the
     * HomeViewModel to setConfigState.
     */
    public final void setServerViewModel(ConfigViewModel model) {
        setVpnState(model);
    }

    public final void setSettingsViewModel(HomeViewModel model) {
        setConfigState(model);
    }

    /**
     * The TextViewModel goes to setLoginState, and setStatusViewModel below sends the
     * CredentialsViewModel to setTextState.
     */
    public final void setProxyViewModel(TextViewModel model) {
        setLoginState(model);
    }

    public final void setStatusViewModel(CredentialsViewModel model) {
        setTextState(model);
    }
}
