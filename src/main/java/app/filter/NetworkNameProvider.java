// The last node of ConfigViewModel's config filter chain (missing from the first commit), made
// with the ConfigModule that ContextHolder holds. The first commit does not show what it drops,
// so it keeps every config.
package app.filter;

import java.util.List;

public final class NetworkNameProvider extends chain.ChainNode {
    public final app.config5.ConfigModule module;

    public NetworkNameProvider(app.config5.ConfigModule module) {
        this.module = module;
    }

    @Override
    protected void apply(List list) {
    }
}
