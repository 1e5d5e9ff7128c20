// The channel provider AppConfigClient is built with (module.ModuleProvider).
package app.module;

import settings.ServiceSettings;

public final class FirstModuleProvider extends ModuleProvider {
    public FirstModuleProvider(ServiceSettings settings) {
        super(settings);
    }
}
