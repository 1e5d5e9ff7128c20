/*
 * Holds a V2Ray profile whose only own data is a v2ray string, serialized as a single key. The
 * constructor passes each required reference argument to m0_2.l, forwards the shared fields to
 * ServerProfile and then stores v2ray, which setV2ray can later replace.
 */
package app.profile;

import ba.m0_2;

import java.util.List;

import app.config.Category;
import com.google.gson.JsonObject;
import config.Auth;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class V2rayProfile extends ServerProfile {
    private String v2ray;

    @Override
    public JsonObject createJson() {
        // The object has just one key, v2ray; none of ServerProfile's fields are written.
        JsonObject json = new JsonObject();
        json.addProperty("v2ray", this.v2ray);
        return json;
    }


    public final String getV2ray() {
        return this.v2ray;
    }

    public final void setV2ray(String v2ray) {
        m0_2.l("<set-?>", v2ray);
        this.v2ray = v2ray;
    }


    public V2rayProfile(int id, String userId, int order, String name, String description, List<String> cdns, String status, int ping, String v2ray, Auth auth, String mode, String cdnHost, String remarks, Category category) {
        m0_2.l("userId", userId);
        m0_2.l("name", name);
        m0_2.l("cdns", cdns);
        m0_2.l("status", status);
        m0_2.l("v2ray", v2ray);
        m0_2.l("auth", auth);
        m0_2.l("mode", mode);
        m0_2.l("category", category);
        super(id, userId, order, name, description, cdns, status, ping, auth, mode, cdnHost, remarks, category);
        this.v2ray = v2ray;
    }

    // Replaces the arguments flagged in mask with their default values.
    public V2rayProfile(int id, String userId, int order, String name, String description, List cdns, String status, int ping, String v2ray, Auth auth, String mode, String cdnHost, String remarks, Category category, int mask, DefaultConstructorMarker marker) {
        // Unlike the other profile classes here, id and order are never defaulted. Only bit 0x400
        // is read, since mode is the eleventh parameter after v2ray, and it supplies "V2RAY"; for
        // example, mask 0x405 still keeps the given id and order.
        this(id, userId, order, name, description, cdns, status, ping, v2ray, auth, (mask & 0x400) != 0 ? "V2RAY" : mode, cdnHost, remarks, category);
    }

}
