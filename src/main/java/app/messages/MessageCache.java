package app.messages;

import na.a_2;

/**
 * Declares nothing further than a_2 and has no body.
 */
public interface MessageCache extends a_2 {
}
