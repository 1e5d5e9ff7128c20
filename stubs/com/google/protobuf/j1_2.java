// Stand-in for com.google.protobuf.MessageLite under its minified name: the library interface under
// the program's name; h0_2 (GeneratedMessageLite) implements it, so every message is one.
package com.google.protobuf;

public interface j1_2 extends MessageLite {
}
