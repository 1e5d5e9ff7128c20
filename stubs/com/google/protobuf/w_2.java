// Stand-in for com.google.protobuf.ExtensionRegistryLite under its minified name (its constructors
// are package-private, so this holds one): a() = getEmptyRegistry().
package com.google.protobuf;

public final class w_2 {
    public final ExtensionRegistryLite registry;

    private w_2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    public static w_2 a() {
        return new w_2(ExtensionRegistryLite.getEmptyRegistry());
    }
}
