package shared;

import android.util.Base64;

import app.profile.ProfileParser;
import app.profile.ServerProfile;

import java.nio.charset.StandardCharsets;

/**
 * The import link's reader (kind 1, ActionClickListener's import): the part after "vpn://" is the
 * profile JSON in Base64, read into its ServerProfile by ProfileParser. A link that is not Base64,
 * not JSON or of no known mode throws.
 */
public final class ActionHandler {
    public final String value;

    public ActionHandler(String value, int kind) {
        this.value = value;
    }

    public final ServerProfile toProfile() {
        String json = new String(Base64.decode(value.trim(), Base64.DEFAULT), StandardCharsets.UTF_8);
        return ProfileParser.INSTANCE.create(json);
    }
}
