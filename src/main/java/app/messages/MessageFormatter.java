package app.messages;

import na.a_2;

/**
 * Declares no members itself; its whole contract comes from a_2.
 */
public interface MessageFormatter extends a_2 {
}
