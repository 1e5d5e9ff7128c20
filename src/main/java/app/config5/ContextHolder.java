/*
 * Keeps a reference to the config module, rejecting null at construction.
 */
package app.config5;

import runtime.Checks;

public final class ContextHolder {

    public final ConfigModule context;

    public ContextHolder(ConfigModule configModule) {
        Checks.checkParameter("getNetworkName", configModule);
        this.context = configModule;
    }
}
