// The channel provider ConfigLoader is built with (module.ModuleProvider).
package app.module;

import settings.ServiceSettings;

public final class ThirdModuleProvider extends ModuleProvider {
    public ThirdModuleProvider(ServiceSettings settings) {
        super(settings);
    }
}
