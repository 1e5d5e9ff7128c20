package host;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import server.ConfigServer;
import server.ServerData;

/**
 * The host's part for the config server stand-in: starts it on loopback with the small data set
 * in src/test/resources/config-server and points the program's service settings at it.
 */
public final class ConfigServerHost {
    private ConfigServerHost() {
    }

    public static ConfigServer start() throws IOException {
        Properties properties = new Properties();
        try (InputStream in = resource("server.properties")) {
            properties.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
        ServerData data = new ServerData();
        // The three version keys are required, because a missing one makes parseInt throw
        // NumberFormatException; the notes and image fall back to an empty string.
        data.appConfigVersion = Integer.parseInt(properties.getProperty("app_config.version"));
        data.textVersion = Integer.parseInt(properties.getProperty("text.version"));
        data.configVersion = Integer.parseInt(properties.getProperty("config.version"));
        data.configNotes = properties.getProperty("config.notes", "");
        data.configImage = properties.getProperty("config.image", "");
        data.appConfigJson = text("app_config.json");
        data.textsJson = text("texts.json");
        data.configsJson = text("configs.json");
        ConfigServer server = new ConfigServer(data);
        // This runs after the server is built, because the host and port it publishes come from
        // that server.
        Host.useConfigServer(server.host(), server.port(), properties.getProperty("user.id"));
        return server;
    }

    private static InputStream resource(String name) {
        // The leading slash makes the path absolute on the classpath; a missing resource gives
        // null, which makes the callers above fail with NullPointerException.
        return ConfigServerHost.class.getResourceAsStream("/config-server/" + name);
    }

    private static String text(String name) throws IOException {
        try (InputStream in = resource(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
