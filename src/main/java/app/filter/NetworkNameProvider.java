// The last node of ConfigViewModel's config filter chain, made with the ConfigModule that
// ContextHolder holds. What it drops is not known, so it keeps every config.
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
