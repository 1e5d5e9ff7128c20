package app.messages;

import mb.h_2;
import na.a_2;

/**
 * Untyped resolve taking an h_2 receiver and two further arguments.
 */
public interface MessageResolver extends a_2 {
	public Object resolve(h_2 receiver, Object object, Object object2);
}
