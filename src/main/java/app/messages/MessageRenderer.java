package app.messages;

import na.a_2;

/**
 * Only a_2's members apply here; nothing new is declared.
 */
public interface MessageRenderer extends a_2 {
}
