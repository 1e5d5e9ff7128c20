package app.messages;

import na.a_2;

/**
 * Callers pass a label plus an Object array, or a message with null.
 */
public interface MessageLogger extends a_2 {
	public Object log(Object object, Object object2);
}
