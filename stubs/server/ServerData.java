// What the config server stand-in serves (set by its host; read at each call, so a host may change
// it between calls): the app config, text and config versions, the app config items and texts as
// JSON arrays, the configs (profile JSON array) with their version's notes and image.
package server;

public final class ServerData {
    public volatile int appConfigVersion;
    public volatile String appConfigJson = "[]";
    public volatile int textVersion;
    public volatile String textsJson = "[]";
    public volatile int configVersion;
    public volatile String configNotes = "";
    public volatile String configImage = "";
    public volatile String configsJson = "[]";
}
