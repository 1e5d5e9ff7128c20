/*
 * Base for every connection profile. It holds the fields all modes share and writes them out as
 * JSON under the same keys ProfileParser.create reads for those fields. Subclasses add their
 * mode-specific data through createJson, which toJson wraps before it adds the shared fields.
 */
package app.profile;

import ba.m0_2;

import java.util.List;

import app.config.Category;
import config.Auth;
import n8.o_2;
import n8.r;
import n8.s_2;
import n8.t_2;

public abstract class ServerProfile {

    private final int id;
    private final String userId;
    private final int categoryId;
    private final String name;
    private final String description;
    private final List<String> cdns;
    private final String status;
    private final int sorter;
    /**
     * auth, urlCheckUser, mode, icon and category are not final and have setters; the other fields
     * are fixed at construction.
     */
    private Auth auth;
    private String urlCheckUser;
    private String mode;
    private String icon;
    private Category category;

    /**
     * Supplies the mode-specific starting object; toJson calls it first and adds the shared fields
     * after it.
     */
    public abstract com.google.gson.JsonObject createJson();

    /**
     * userId, name, cdns, auth, mode and category go through m0_2.l; description, status,
     * urlCheckUser and icon do not, and the parser may pass null for description, urlCheckUser and
     * icon.
     */
    public ServerProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, Category category) {
        m0_2.l("userId", userId);
        m0_2.l("name", name);
        m0_2.l("cdns", cdns);
        m0_2.l("auth", auth);
        m0_2.l("mode", mode);
        m0_2.l("category", category);

        this.id = id;
        this.userId = userId;
        this.categoryId = categoryId;
        this.name = name;
        this.description = description;
        this.cdns = cdns;
        this.status = status;
        this.sorter = sorter;
        this.auth = auth;
        this.urlCheckUser = urlCheckUser;
        this.mode = mode;
        this.icon = icon;
        this.category = category;
    }

    public final int getId() {
        return id;
    }

    public final String getUserId() {
        return userId;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final List<String> getCdns() {
        return cdns;
    }

    public final String getStatus() {
        return status;
    }

    public final int getSorter() {
        return sorter;
    }

    public final String getUrlCheckUser() {
        return urlCheckUser;
    }

    public final String getMode() {
        return mode;
    }

    public final Auth getAuth() {
        return auth;
    }

    public final Category getCategory() {
        return category;
    }

    public final String getIcon() {
        return icon;
    }

    public final void setAuth(Auth auth) {
        m0_2.l("<set-?>", auth);
        this.auth = auth;
    }

    public final void setCategory(Category category) {
        m0_2.l("<set-?>", category);
        this.category = category;
    }

    /**
     * Like the constructor, the icon and urlCheckUser setters skip the m0_2.l step that setAuth,
     * setCategory and setMode use.
     */
    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setMode(String mode) {
        m0_2.l("<set-?>", mode);
        this.mode = mode;
    }

    public final void setUrlCheckUser(String urlCheckUser) {
        this.urlCheckUser = urlCheckUser;
    }

    /**
     * Decided by status alone, checked against "ACTIVE" through m0_2.b.
     */
    public final boolean isActive() {
        return m0_2.b(this.status, "ACTIVE");
    }

    /**
     * create picks a subclass from the "mode" written here, so this output can only go back
     * through create when mode holds one of the eight strings its switch accepts.
     */
    public final String toJson() {
        s_2 jsonObject = new s_2(createJson());
        jsonObject.m("id", id);
        jsonObject.o("user_id", userId);
        jsonObject.m("category_id", categoryId);
        jsonObject.l("category", category.toJson());
        jsonObject.o("name", name);
        jsonObject.o("description", description);
        o_2 jsonArray = new o_2();
        // Each CDN becomes its own array element, in list order; a null entry becomes r.u instead
        // of a t_2.
        for (String s : cdns) {
            jsonArray.u.add(s == null ? r.u : new t_2(s));
        }
        jsonObject.l("cdns", jsonArray);
        jsonObject.o("status", status);
        jsonObject.m("sorter", sorter);
        jsonObject.l("auth", auth.toJson());
        jsonObject.o("mode", mode);
        jsonObject.o("icon", icon);
        jsonObject.o("url_check_user", this.urlCheckUser);
        String json = jsonObject.toString();
        m0_2.k("toString(...)", json);
        return json;
    }
}
