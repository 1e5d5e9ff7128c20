/*
 * Relays one client connection to an upstream server on its own thread. The client's first read is
 * parsed into the request, which gives the host and port to connect to. For CONNECT the client
 * gets a 200 reply, and for any other method the request is rebuilt and sent upstream. After that,
 * one selector watches both sockets and copies each read to the other side. run always closes all
 * three channels at the end, even after an exception.
 */
package app.proxy

import app.request.HttpRequest
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.SelectionKey.OP_READ
import java.nio.channels.Selector
import java.nio.channels.SocketChannel

class ProxyThread(private val client: SocketChannel): Thread() {

  private val request = HttpRequest(7)

  /**
   * Stays null until the client's first read, and relay uses that null to tell the first read
   * apart from later ones.
   */
  private var server: SocketChannel? = null

  private val selector = Selector.open()

  /**
   * Each close has its own try, so a failure on one channel still lets the others close.
   */
  fun close() {
    try { client.close() } catch(t: Exception) { t.printStackTrace() }
    try { server?.close() } catch(t: Exception) { t.printStackTrace() }
    try { selector.close() } catch(t: Exception) { t.printStackTrace() }
  }

  fun relay() {
    client.configureBlocking(false)
    client.register(selector, OP_READ)

    while(client.isOpen) {
      if(selector.select() == 0) continue
      val keys = selector.selectedKeys().iterator()
      while(keys.hasNext()) {
        val key = keys.next()
        // The selector never clears its selected-key set itself, so each key is removed here by
        // hand.
        keys.remove()
        if(!key.isReadable) continue

        val receiver = key.channel() as SocketChannel
        val buffer = ByteBuffer.allocate(8192)
        buffer.clear()
        val readLen = receiver.read(buffer)
        // End of stream (-1) or an empty read from either side ends the relay, and run then closes
        // everything.
        if(readLen <= 0) {
          return
        }

        val upstream = server
        if(upstream == null) {
          // First data from the client: parse the request and open the upstream connection. One
          // char per byte (ISO-8859-1), so a binary body is sent on unchanged.
          val string = String(buffer.array(), 0, readLen, Charsets.ISO_8859_1)
          val lines = string.split("\r\n")
          val firstSpace = lines.first().split(" ")
          request.method = firstSpace[0]
          request.parsedUrl = ParsedUrl(firstSpace[1], request.method)
          request.version = firstSpace[2]
          // Takes header lines up to the first blank line, split at the first ": " only; a name
          // repeated in this read keeps its last value.
          request.headers.putAll(lines
            .drop(1)
            .takeWhile { !it.isBlank() }
            .map { it.split(": ", limit = 2) }
            .associate { it[0] to it[1] }
          )
          // Keeps everything after the first blank line, joined with CRLF: lines [start, "A: b",
          // "", "x", "y"] give "x\r\ny".
          request.body = run {
            var r = false
            lines.filter { e -> if (!r) {
              if (e.isBlank()) { r = true; true } else { false }
            } else {
              true
            } }.drop(1).joinToString("\r\n")
          }
          server = SocketChannel.open(InetSocketAddress(request.parsedUrl.host, request.parsedUrl.port))
          val s = server!!
          s.configureBlocking(false)
          s.register(selector, OP_READ)
          // For CONNECT nothing is sent upstream yet, and later bytes pass through raw.
          val outBuffer = when(request.method) {
            "CONNECT" -> {
              val bytes = "HTTP/1.1 200 OK\r\nProxy-Agent: QuataNix\r\n\r\n".toByteArray(Charsets.UTF_8)
              ByteBuffer.wrap(bytes)
            }
            else -> {
              // Empty path becomes "/", and query and fragment are added only when non-empty: path
              // "" with query "a=1" gives "GET /?a=1 HTTP/1.1".
              val startLine = "${request.method} ${request.parsedUrl.encodedPath.ifEmpty { "/" }}${if(request.parsedUrl.encodedQuery.isNotEmpty()) "?${request.parsedUrl.encodedQuery}" else ""}${if(request.parsedUrl.encodedFragment.isNotEmpty()) "#${request.parsedUrl.encodedFragment}" else ""} ${request.version}\r\n"
              val headerString = request.headers.entries.joinToString("\r\n") { "${it.key}: ${it.value}" } + "\r\n\r\n"
              val startLineBytes = startLine.toByteArray(Charsets.ISO_8859_1)
              val headerStringBytes = headerString.toByteArray(Charsets.ISO_8859_1)
              val mergedStartLineHeaderStringBytes = startLineBytes + headerStringBytes
              val mergedStartLineHeaderStringBodyBytes = mergedStartLineHeaderStringBytes + request.body.toByteArray(Charsets.ISO_8859_1)
              ByteBuffer.wrap(mergedStartLineHeaderStringBodyBytes)
            }
          }
          val sender = if (request.method == "CONNECT") client else server!!
          // A non-blocking write may take only part of the buffer: the rest is written after it.
          while (outBuffer.hasRemaining()) sender.write(outBuffer)
          continue
        }
        val payload = buffer
        // Data read from the upstream socket goes to the client, and anything else goes upstream.
        val sender = if (receiver == upstream) { client } else { server!! }
        // flip limits the buffer to the bytes just read.
        payload.flip()
        while (payload.hasRemaining()) sender.write(payload)
      }
    }
  }

  override fun run() {
    try {
      relay()
    } catch(t: Exception) {
      t.printStackTrace()
    } finally {
      close()
    }
  }
}
