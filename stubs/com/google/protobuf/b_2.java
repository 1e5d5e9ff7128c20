// Stand-in for com.google.protobuf.AbstractMessageLite under its minified name: the program only
// calls toByteArray() on it, which comes from the library through h0_2 (GeneratedMessageLite), the
// one class that implements this name.
package com.google.protobuf;

public interface b_2 extends MessageLite {
}
