// session.AppSession under the name UserInfoFragment imports (its static userId is inherited).
package q2;

public final class AppSession extends session.AppSession {
    private AppSession() {
    }
}
