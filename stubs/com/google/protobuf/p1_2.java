// Stand-in for com.google.protobuf.Parser under its minified name: the library interface under the
// program's name (MessageInputStream only stores it).
package com.google.protobuf;

public interface p1_2<T> extends Parser<T> {
}
