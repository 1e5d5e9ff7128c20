/*
 * Checks that ProfileParser.create picks a ServerProfile subclass from the "mode" field and that
 * toJson writes the profile back as equivalent JSON. Each check builds one JSON object from the
 * shared fields plus that mode's own fragments, then compares the exact class, the parsed JSON
 * tree and the text of a second round trip. An unknown mode must fail with
 * IllegalArgumentException and a fixed message.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonParser;
import org.junit.Test;

/**
 * J26: each mode family parsed by ProfileParser.create and written back unchanged by toJson.
 */
public class ProfileParserTest {
    /**
     * The fields every mode shares, without braces so that check can splice them into one object;
     * the null v2ray_uuid must come back as an explicit null, since the trees are compared whole.
     */
    private static final String COMMON = "\"id\":7,\"user_id\":\"u-1\",\"category_id\":3,"
            + "\"category\":{\"id\":3,\"name\":\"Brasil\",\"color\":\"#FF0000\",\"sorter\":1},"
            + "\"name\":\"Server 7\",\"description\":\"fast\",\"cdns\":[\"cdn.example\",\"cdn2.example\"],"
            + "\"status\":\"ACTIVE\",\"sorter\":2,"
            + "\"auth\":{\"username\":\"alice\",\"password\":\"secret\",\"v2ray_uuid\":null},"
            + "\"icon\":\"br.png\",\"url_check_user\":\"http://127.0.0.1:8080\"";
    /**
     * Each fragment is one "key":value pair without braces, so check can join any mix of them with
     * commas.
     */
    private static final String SERVER = "\"server\":{\"host\":\"10.0.0.1\",\"port\":443}";
    private static final String PROXY = "\"proxy\":{\"host\":\"10.0.0.2\",\"port\":8080}";
    private static final String DNS = "\"dns_server\":{\"dns1\":\"8.8.8.8\",\"dns2\":\"1.1.1.1\"}";
    private static final String UDP = "\"udp_ports\":[7300,7400]";
    /**
     * The [crlf] marks are plain text to the parser and must be written back unchanged.
     */
    private static final String PAYLOAD = "\"payload\":\"GET / HTTP/1.1[crlf][crlf]\"";
    private static final String TLS = "\"sni\":\"sni.example\",\"tls_version\":\"TLSv1.3\"";
    /**
     * The Java escape leaves \n in the JSON text, so the parsed value holds a real newline that
     * toJson must escape again.
     */
    private static final String OVPN = "\"openvpn\":\"client\\nremote 10.0.0.3 1194\"";

    @Test
    public void everyModeRoundTripsAndABadModeIsRejected() {
        // The fragments differ by mode: proxy modes add PROXY, the OpenVPN modes carry no SERVER
        // or UDP, and V2RAY carries only its link.
        check("SSH_DIRECT", SshProfile.class, PAYLOAD, SERVER, DNS, UDP);
        check("SSH_PROXY", SshProxyProfile.class, PAYLOAD, SERVER, PROXY, DNS, UDP);
        check("SSL_DIRECT", SslProfile.class, TLS, SERVER, DNS, UDP);
        check("SSL_PROXY", SslProxyProfile.class, TLS, PAYLOAD, SERVER, PROXY, DNS, UDP);
        check("OVPN_PROXY", OpenVpnProxyProfile.class, OVPN, PAYLOAD, PROXY, DNS);
        check("OVPN_SSL", OpenVpnSslProfile.class, OVPN, TLS, PROXY, DNS);
        check("OVPN_SSL_PROXY", OpenVpnSslProxyProfile.class, OVPN, TLS, PAYLOAD, PROXY, DNS);
        check("V2RAY", V2rayProfile.class, "\"v2ray\":\"vless://id@10.0.0.4:443\"");

        // PPTP is not one of the modes checked above, so create must reject it; the message is
        // compared exactly.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> ProfileParser.INSTANCE.create("{\"mode\":\"PPTP\"," + COMMON + "}"));
        assertEquals("Config mode is invalid", error.getMessage());
    }

    private static void check(String mode, Class<?> type, String... parts) {
        // For SSH_DIRECT this gives {"mode":"SSH_DIRECT",<COMMON>,<PAYLOAD>,<SERVER>,<DNS>,<UDP>}.
        String json = "{\"mode\":\"" + mode + "\"," + COMMON + "," + String.join(",", parts) + "}";
        ServerProfile profile = ProfileParser.INSTANCE.create(json);
        // Comparing Class objects with assertSame requires the exact class, not a subclass.
        assertSame(mode, type, profile.getClass());
        String written = profile.toJson();
        // Parsed trees ignore key order and spacing, but every field and value must survive.
        assertEquals(mode, JsonParser.parseString(json), JsonParser.parseString(written));
        // Written text reparsed and written again must be identical, so toJson is stable.
        assertEquals(mode, written, ProfileParser.INSTANCE.create(written).toJson());
    }
}
