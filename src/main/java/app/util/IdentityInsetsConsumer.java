/*
 * An InsetsConsumer that returns the insets it is given, unchanged.
 */
package app.util;

public final class IdentityInsetsConsumer implements InsetsConsumer {
    @Override // app.util.InsetsConsumer
    public g_2 consumeInsets(g_2 insets) {
        return insets;
    }
}
