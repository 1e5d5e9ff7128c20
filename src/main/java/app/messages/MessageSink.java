package app.messages;

import na.a_2;

/**
 * Bare subtype of a_2 with an empty body.
 */
public interface MessageSink extends a_2 {
}
