package app.messages;

import na.a_2;

/**
 * Exposes one untyped getMessage; everything else is inherited from a_2.
 */
public interface MessageSource extends a_2 {
	public Object getMessage();
}
