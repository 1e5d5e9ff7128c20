// The app session: userId, the name every config, text and device request sends, taken from the
// service settings when the class loads.
package session;

import settings.ServiceSettings;

public final class AppSession {
    public static String userId = new ServiceSettings().userId;
}
