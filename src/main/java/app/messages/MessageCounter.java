package app.messages;

import na.a_2;

/**
 * Carries no methods of its own beyond those from a_2.
 */
public interface MessageCounter extends a_2 {
}
