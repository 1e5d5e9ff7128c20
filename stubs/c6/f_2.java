// Stand-in for com.google.android.gms.common.util.ProcessUtils under its minified name:
// e() = getMyProcessName, read from /proc/<pid>/cmdline (null when it cannot be read).
package c6;

import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class f_2 {
    private f_2() {
    }

    public static String e() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + Process.myPid() + "/cmdline"))) {
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
