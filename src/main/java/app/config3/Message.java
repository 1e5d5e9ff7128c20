/*
 * Immutable pair of a title and its content text, both set once in the constructor.
 */
package app.config3;

public final class Message {
    public final String title;
    public final String content;

    public Message(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
