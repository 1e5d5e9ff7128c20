package app.messages;

import na.a_2;

/**
 * Empty interface; its only members are whatever a_2 defines.
 */
public interface MessageBuilder extends a_2 {
}
