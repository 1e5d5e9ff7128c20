// Stand-in for com.google.protobuf.GeneratedMessageLite.Builder under its minified name: d() =
// copyOnWrite() (after which v is the instance being built) and b() = build().
package com.google.protobuf;

public abstract class c0_2<M extends h0_2<M, B>, B extends c0_2<M, B>> extends GeneratedMessageLite.Builder<M, B> {
    public M v;

    protected c0_2(M defaultInstance) {
        super(defaultInstance);
    }

    public final void d() {
        copyOnWrite();
        v = instance;
    }

    public final M b() {
        return build();
    }
}
