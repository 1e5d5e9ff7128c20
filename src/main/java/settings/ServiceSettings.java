// The program's service settings: where its gRPC services are and
// which user (tenant) it asks for. They are read from system properties, so the build names no
// address: config.server.host, config.server.port and config.user.id.
package settings;

public final class ServiceSettings {
    public final String host;
    public final int port;
    public final String userId;

    public ServiceSettings() {
        this.host = System.getProperty("config.server.host");
        String port = System.getProperty("config.server.port");
        this.port = port == null ? -1 : Integer.parseInt(port);
        this.userId = System.getProperty("config.user.id");
    }
}
