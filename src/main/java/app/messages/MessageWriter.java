package app.messages;

import na.a_2;

/**
 * Body is empty, so only a_2's members apply.
 */
public interface MessageWriter extends a_2 {
}
