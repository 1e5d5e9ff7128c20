package app.messages;

import na.a_2;

/**
 * Distinct name over a_2 with no methods of its own.
 */
public interface MessageParser extends a_2 {
}
