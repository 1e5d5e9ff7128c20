package app.messages;

import na.a_2;

/**
 * Declares nothing; any contract it has comes from a_2.
 */
public interface MessageNotifier extends a_2 {
}
