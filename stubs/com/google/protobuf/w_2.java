// Stand-in for com.google.protobuf.ExtensionRegistryLite under its minified name (its constructors
// are package-private, so this is a class of its own): a() = getEmptyRegistry(). Nothing reads the
// registry here, so it holds none.
package com.google.protobuf;

public final class w_2 {
    private w_2() {
    }

    public static w_2 a() {
        return new w_2();
    }
}
