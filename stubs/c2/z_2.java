// Stand-in for androidx.work.Logger under its minified name: e() = get(), d = debug.
package c2;

public class z_2 extends work.Logs {
    public static z_2 e() {
        return (z_2) androidx.work.Logger.get();
    }

    public void d(String tag, String message, Throwable throwable) {
        debug(tag, message, throwable);
    }
}
