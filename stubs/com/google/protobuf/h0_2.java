// Stand-in for com.google.protobuf.GeneratedMessageLite under its minified name. R8 made its
// protected createBuilder() public; the library's stays protected (and final), so callers in other
// packages reach this public overload instead, which hands on to it.
package com.google.protobuf;

public abstract class h0_2<M extends h0_2<M, B>, B extends c0_2<M, B>> extends GeneratedMessageLite<M, B> {
    public final B createBuilder(Object... none) {
        return createBuilder();
    }
}
