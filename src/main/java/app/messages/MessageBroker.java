package app.messages;

import na.a_2;

/**
 * Empty subtype of a_2 that adds nothing of its own.
 */
public interface MessageBroker extends a_2 {
}
