package app.messages;

import na.a_2;

/**
 * Empty extension of a_2, kept as a separately named type.
 */
public interface MessageTranslator extends a_2 {
}
