package app.messages;

import na.a_2;

/**
 * Callers pass a label plus an Object array, or a message with null.
 */
public interface MessageLogger extends a_2<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
	public Object log(Object object, Object object2);

	@Override
	default Object invoke(Object object, Object object2) {
		return log(object, object2);
	}
}
