package app.proto;

import common.ProtoReader;

import com.google.protobuf.h0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.p1_2;

/**
 * Holds on to a default message instance and the parser obtained from its
 * {@code getParserForType()} method.
 */
public final class ProtoParserHolder implements ProtoReader {

  public static final ThreadLocal threadLocal = new ThreadLocal<>();

  public final j1_2 defaultInstance;
  public final com.google.protobuf.Parser parser;
  /**
   * Final and set only here, so it is always -1.
   */
  public final int cachedSize;

  public ProtoParserHolder(h0_2 protoInstance) {
    com.bumptech.glide.c_2.n(protoInstance, "defaultInstance cannot be null");
    this.defaultInstance = protoInstance;
    // The parser is taken once, at construction.
    this.parser = protoInstance.getParserForType();
    this.cachedSize = -1;
  }

}
