package app.messages;

import na.a_2;

/**
 * No declared methods; only a_2's members apply to it.
 */
public interface MessageChannel extends a_2 {
}
