// module.ModuleProvider (the services' channel) under the name AppConfigClient declares.
package app.module;

import settings.ServiceSettings;

public abstract class ModuleProvider extends module.ModuleProvider {
    protected ModuleProvider(ServiceSettings settings) {
        super(settings);
    }
}
