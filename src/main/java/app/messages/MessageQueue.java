package app.messages;

import na.a_2;

/**
 * Introduces no members; anything it promises comes from a_2.
 */
public interface MessageQueue extends a_2 {
}
