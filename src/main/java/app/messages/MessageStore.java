package app.messages;

import na.a_2;

/**
 * Declares no methods; implementers satisfy only what a_2 requires.
 */
public interface MessageStore extends a_2 {
}
