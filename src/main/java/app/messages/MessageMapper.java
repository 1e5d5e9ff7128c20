package app.messages;

import na.a_2;

/**
 * Adds one untyped mapping method on top of a_2.
 */
public interface MessageMapper extends a_2 {
	public Object mapMessage(Object object);
}
