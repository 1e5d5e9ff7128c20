/*
 * Handles broadcast commands for the VPN service, acting only while VpnServiceManager.serviceRef
 * holds a live handle. The intent's "key" int extra maps through ActionMapper to an ordinal.
 * Ordinal 0 broadcasts the current state, 10 stops the VPN and 13 calls connect. Ordinals 4 and 14
 * set the state to CONNECTING and refresh the notification. Other ordinals are ignored.
 */
package app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.support.ActionMapper;

import common.ParameterChecks;

import com.velrifen.service.DtVpnService;
import com.velrifen.service.VpnServiceManager;

import java.lang.ref.SoftReference;


public final class VpnStateReceiver extends BroadcastReceiver {
   public final void onReceive(Context context, Intent intent) {
      ParameterChecks.checkParameter("context", context);
      ParameterChecks.checkParameter("intent", intent);
      // If the reference is null or its handle has been cleared, the broadcast is dropped.
      SoftReference serviceRef = VpnServiceManager.serviceRef;
      if (serviceRef != null) {
         VpnServiceHandle controller = (VpnServiceHandle)serviceRef.get();
         if (controller != null) {
            int code = intent.getIntExtra("key", 0);
            int action = ActionMapper.fromCode(code).ordinal();
            if (action != 0) {
               if (action != 4) {
                  if (action == 10) {
                     ((DtVpnService)controller).stopVpn();
                     return;
                  }

                  if (action == 13) {
                     VpnServiceManager.connect();
                     return;
                  }

                  if (action != 14) {
                     return;
                  }
               }

               // Reached only for ordinals 4 and 14.
               VpnServiceManager.state = "CONNECTING";
               VpnServiceManager.updateNotification();
            } else {
               // Report the current state
               String currentState = VpnServiceManager.state;
               VpnState mapped;
               // Each hash match is confirmed with equals, so an unknown or colliding string falls
               // back to DISCONNECTED.
               switch (currentState.hashCode()) {
                  case -2087582999:
                     if (currentState.equals("CONNECTED")) {
                        mapped = VpnState.CONNECTED;
                        break;
                     }

                     mapped = VpnState.DISCONNECTED;
                     break;
                  case -569297775:
                     if (currentState.equals("AUTH_ERROR")) {
                        mapped = VpnState.AUTH_ERROR;
                        break;
                     }

                     mapped = VpnState.DISCONNECTED;
                     break;
                  case -290559304:
                     if (currentState.equals("CONNECTING")) {
                        mapped = VpnState.CONNECTING;
                        break;
                     }

                     mapped = VpnState.DISCONNECTED;
                     break;
                  default:
                     mapped = VpnState.DISCONNECTED;
               }

               VpnState.broadcast(mapped, context);
            }
         }
      }

   }
}
