package app.messages;

import na.a_2;

/**
 * Four untyped arguments in, one untyped result out, plus a_2's members.
 */
public interface MessageComposer extends a_2 {
	public Object compose(Object first, Object second, Object third, Object fourth);
}
