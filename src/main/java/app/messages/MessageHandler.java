package app.messages;

import na.a_2;

/**
 * Nothing declared here; implementers answer only to a_2's contract.
 */
public interface MessageHandler extends a_2 {
}
