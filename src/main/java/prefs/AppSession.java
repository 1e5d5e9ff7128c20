// session.AppSession under the name ActionHandler imports (its static userId is inherited).
package prefs;

public final class AppSession extends session.AppSession {
    private AppSession() {
    }
}
