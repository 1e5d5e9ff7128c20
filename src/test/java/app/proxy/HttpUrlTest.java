/*
 * Checks how HttpUrl splits a URL into host, port, path, query and fragment, and which default
 * port it takes for each scheme and request method.
 */
package app.proxy;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HttpUrlTest {

    @Test
    public void schemeDefaultsExplicitPortAndParts() {
        HttpUrl get = new HttpUrl("http://example.com/a/b?q=1#top", "GET");
        assertEquals("example.com", get.host);
        assertEquals(80, get.port);
        assertEquals("/a/b", get.encodedPath);
        assertEquals("q=1", get.encodedQuery);
        assertEquals("top", get.encodedFragment);

        assertEquals(443, new HttpUrl("https://example.com", "GET").port);
        // With no scheme a GET still gets port 80.
        assertEquals(80, new HttpUrl("example.com/", "GET").port);
        HttpUrl connect = new HttpUrl("example.com:443", "CONNECT");
        assertEquals("example.com", connect.host);
        assertEquals(443, connect.port);
        // A CONNECT target with no port gets 443.
        assertEquals(443, new HttpUrl("example.com", "CONNECT").port);

        HttpUrl explicit = new HttpUrl("http://host:8080/x", "GET");
        assertEquals("host", explicit.host);
        assertEquals(8080, explicit.port);
        assertEquals("/x", explicit.encodedPath);
        // An absent query or fragment comes back as an empty string, not null.
        assertEquals("", explicit.encodedQuery);
        assertEquals("", explicit.encodedFragment);
        assertEquals(8443, new HttpUrl("host:8443", "CONNECT").port);
    }
}
