// A node of ConfigViewModel's config filter chain, made with kinds 2, 1, 3 and 0. Neither its test
// nor what it drops is known, so it keeps every config.
package app.filter;

import java.util.List;

public final class VpnDetector extends chain.ChainNode {
    public final int kind;

    public VpnDetector(int kind) {
        this.kind = kind;
    }

    @Override
    protected void apply(List list) {
    }
}
