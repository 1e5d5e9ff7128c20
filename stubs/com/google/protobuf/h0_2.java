// Stand-in for com.google.protobuf.GeneratedMessageLite under its minified name. R8 made its
// protected createBuilder() public; the library's stays protected (and final), so callers in other
// packages reach this public overload instead, which hands on to it.
package com.google.protobuf;

public abstract class h0_2<M extends h0_2<M, B>, B extends c0_2<M, B>> extends GeneratedMessageLite<M, B>
        implements j1_2, b_2 {
    public final B createBuilder(Object... none) {
        return createBuilder();
    }

    // For app.proto.MessageInputStream (j1_2 = MessageLite, b_2 = AbstractMessageLite above, and
    // q_2 = CodedOutputStream.ArrayEncoder): writeTo(q_2) is the library's writeTo on the encoder q_2
    // holds; its IOException passes on unchecked, as the minified read(byte[], int, int) expects.
    public final void writeTo(q_2 output) {
        try {
            writeTo(output.encoder);
        } catch (java.io.IOException e) {
            throw h0_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
