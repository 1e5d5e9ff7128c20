package app.messages;

import na.a_2;

/**
 * Marker type over a_2 with no methods of its own.
 */
public interface MessageListener extends a_2 {
}
