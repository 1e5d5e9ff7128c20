package app.messages;

import na.a_2;

/**
 * Adds nothing beyond a_2; it serves only as a distinct type.
 */
public interface MessageFilter extends a_2 {
}
