package app.messages;

import na.a_2;

/**
 * Marker extension of a_2 whose body declares no members.
 */
public interface MessageEmitter extends a_2 {
}
