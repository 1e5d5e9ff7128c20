// The app session (missing from the first commit): userId, the name every config, text and device
// request sends, taken from the service settings when the class loads. q2.AppSession and
// prefs.AppSession are the same class under the other names the callers import.
package session;

import settings.ServiceSettings;

public class AppSession {
    public static String userId = new ServiceSettings().userId;
}
