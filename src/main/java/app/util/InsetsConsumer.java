/*
 * Maps one g_2 of insets to another; IdentityInsetsConsumer returns its input as is.
 */
package app.util;

public interface InsetsConsumer {

    public g_2 consumeInsets(g_2 insets);
}
