// Stand-in for ics-openvpn's OpenVPNService as a plain service (the OpenVPN engine is not here).
// Fields and methods carry the minified names the receiver uses: A connected, F the management
// connection (none without the engine), e() ends the VPN service.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.openvpn.ManagementConnection;

public class OpenVPNService extends Service {
    public boolean A;
    public ManagementConnection F;

    public void e() {
        A = false;
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
