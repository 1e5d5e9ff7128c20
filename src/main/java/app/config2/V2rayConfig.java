/*
 * Connection profile built from a V2Ray payload. resolveName turns the payload into a label; the
 * constructor stores it in the title, and requiresPassword and requiresUserId recompute it on each
 * call to pick credentials. Content is an EngineStarter(2).
 */
package app.config2;

import android.util.Base64;

import ba.Intrinsics;

import java.util.List;
import java.util.regex.Pattern;

import app.ui2.IdMapper;
import n8.n_2;
import n8.s_2;

public final class V2rayConfig extends ConnectionProfile {

    public final String remark;
    public final String payload;
    public final app.vpn.EngineStarter status;
    public final String title;

    public V2rayConfig(int i5, String name, String str2, String mode, String str4, int i7, String str5, String str6, String remark, String v2ray) {
        super(i5, name, str2, mode, str4, i7, str5, str6);
        Intrinsics.l("name", name);
        Intrinsics.l("mode", mode);
        Intrinsics.l("v2ray", v2ray);
        this.remark = remark;
        this.payload = v2ray;
        this.status = new app.vpn.EngineStarter(2);
        // Runs after payload is set, as resolveName reads it.
        this.title = mode + " - " + resolveName();
    }

    public static String joinOutboundTags(String json) {
        // Reads "outbounds" from the parsed JSON and hands it to oa.n_2.W with " - " as separator;
        // parse errors throw, letting resolveName fall through.
        return oa.n_2.W(((s_2) new n_2().b(s_2.class, json)).q("outbounds").d(), " - ", null, null, new IdMapper(7), 30);
    }

    @Override
    public final String getSubtitle() {
        return this.title;
    }

    @Override
    public final app.vpn.VpnStarter getContent() {
        return this.status;
    }

    @Override
    public final boolean requiresPassword() {
        String name = resolveName();
        Pattern compile = Pattern.compile("trojan|shadowsocks");
        Intrinsics.k("compile(...)", compile);
        Intrinsics.l("input", name);
        // Matches anywhere in the name, e.g. inside a JSON label.
        return compile.matcher(name).find();
    }

    @Override
    public final boolean requiresUsername() {
        return false;
    }

    @Override
    public final boolean requiresUserId() {
        CharSequence charSequence = this.remark;
        boolean missing = charSequence == null || charSequence.length() == 0;
        // E.g. empty remark with a vmess name gives true; with a trojan name, false.
        return missing && !requiresPassword();
    }

    // Tries plain JSON first, then a Base64-encoded link or JSON, then a plain link.
    public final String resolveName() {
        String result;
        String text = this.payload;
        try {
            result = joinOutboundTags(text) + " - JSON";
        } catch (Exception e) {
            try {
                byte[] decode = Base64.decode(text, 0);
                Intrinsics.k("decode(...)", decode);
                String decoded = new String(decode, hb.a_2.a);
                List split = hb.n_2.q0(decoded, new String[]{"://"}, 0, 6);
                result = split.size() > 1 ? (String) split.get(0) : joinOutboundTags(decoded) + " - JSON";
            } catch (Exception e2) {
                // Reached when decoding or parsing the decoded text throws.
                result = (String) hb.n_2.q0(text, new String[]{"://"}, 0, 6).get(0);
            }
        }
        return result;
    }
}
