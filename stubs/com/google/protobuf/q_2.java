// Stand-in for com.google.protobuf.CodedOutputStream.ArrayEncoder under its minified name. The
// library's array encoder has no public constructor, so this holds the one that
// CodedOutputStream.newInstance(buffer, offset, length) makes; N() = spaceLeft(). Messages write
// into it through h0_2.writeTo(q_2).
package com.google.protobuf;

public final class q_2 {
    public final CodedOutputStream encoder;

    public q_2(byte[] buffer, int offset, int length) {
        this.encoder = CodedOutputStream.newInstance(buffer, offset, length);
    }

    public int N() {
        return encoder.spaceLeft();
    }
}
