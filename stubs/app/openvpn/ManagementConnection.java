// Stand-in for ics-openvpn's OpenVpnManagementThread (the management connection to the engine),
// members as the receiver uses them: commands are written to the engine's management stream.
package app.openvpn;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class ManagementConnection {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable releaseRunnable = this::resume;
    public boolean waitingForRelease;
    private final OutputStream out;

    public ManagementConnection(OutputStream managementStream) {
        this.out = managementStream;
    }

    /** Lets a held engine continue. */
    public void resume() {
        if (waitingForRelease) {
            handler.removeCallbacks(releaseRunnable);
            waitingForRelease = false;
            sendCommand("hold release\n");
        }
    }

    public boolean sendCommand(String command) {
        try {
            out.write(command.getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
