/*
 * Streams a message's serialized bytes without building them until the first read. The message and
 * byteStream fields work as two stages. While protoMessage is set, available() reports its
 * serialized size. The first read consumes the message: it either writes the bytes straight into
 * the caller's array or copies them into a ByteArrayInputStream for later calls. When both fields
 * are null, reads return -1.
 */
package app.proto;

import common.ProtoSerializable;
import common.ProtoStreamable;

import com.google.protobuf.b_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.p1_2;
import com.google.protobuf.q_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Provides an InputStream interface which reads out the serialized bytes of a proto message.
 */
public final class MessageInputStream extends InputStream
    implements ProtoSerializable, ProtoStreamable {

  /**
   * Non-null only until the first read, then cleared so the bytes are produced exactly once.
   */
  public j1_2 protoMessage;

  public final p1_2 parser;
  /**
   * Null before the first read and after a direct write or an empty message; otherwise holds the
   * remaining bytes.
   */
  public ByteArrayInputStream byteStream;

  public MessageInputStream(j1_2 protoMessage, p1_2 parser) {
    this.protoMessage = protoMessage;
    this.parser = parser;
  }

  @Override
  public int available() {
    if (protoMessage != null) {
      return ((h0_2) protoMessage).getSerializedSize();
    } else if (byteStream != null) {
      return byteStream.available();
    } else {
      return 0;
    }
  }

  @Override
  public int read() {
    if (protoMessage != null) {
      // A single-byte read has no caller array to write into, so it always takes the buffered
      // path.
      byteStream = new ByteArrayInputStream(((b_2) protoMessage).toByteArray());
      protoMessage = null;
    }
    if (byteStream != null) {
      return byteStream.read();
    } else {
      return -1;
    }
  }

  @Override
  public int read(byte[] b, int off, int len) {
    if (protoMessage != null) {
      // Example: a 10-byte message read with len 16 is written directly and returns 10; with len 4
      // the bytes are copied into byteStream, 4 are returned, and later calls return the other 6.
      int serialized = ((h0_2) protoMessage).getSerializedSize();
      if (serialized == 0) {
        // Empty messages yield no bytes. Return EOF
        protoMessage = null;
        byteStream = null;
        return -1;
      } else if (len >= serialized) {
        // If the message can fit in the buffer, write it directly.
        q_2 stream = new q_2(b, off, serialized);
        ((h0_2) protoMessage).writeTo(stream);
        if (stream.N() != 0) {
          throw new IllegalStateException("Did not write as much data as expected.");
        }
        // Clearing both fields makes every later read return -1, so a direct write hands over the
        // whole message in one call.
        protoMessage = null;
        byteStream = null;
        return serialized;
      } else {
        // Otherwise fall back to reading from a buffer.
        byteStream = new ByteArrayInputStream(((b_2) protoMessage).toByteArray());
        protoMessage = null;
      }
    }
    if (byteStream != null) {
      // ByteArrayInputStream may return fewer than len bytes, and returns -1 once it is drained.
      return byteStream.read(b, off, len);
    } else {
      return -1;
    }
  }
}
