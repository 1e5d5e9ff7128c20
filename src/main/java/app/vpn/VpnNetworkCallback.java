/*
 * Forwards connectivity callbacks to the VPN service. An available network or a capability change
 * passes that one network to NetworkUpdater.setNetworks. A lost network clears the service's
 * networks. Each callback checks its parameters with ParameterChecks first.
 */
package app.vpn;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import common.ParameterChecks;

import com.velrifen.service.DtVpnService;

import networking.NetworkUpdater;

public final class VpnNetworkCallback extends ConnectivityManager.NetworkCallback {
   public final DtVpnService service;

   public VpnNetworkCallback(DtVpnService service) {
      super();
      this.service = service;
   }

   public final void onAvailable(Network network) {
      ParameterChecks.checkParameter("network", network);
      NetworkUpdater.setNetworks((DtVpnService)VpnNetworkCallback.this.service, (Network[])(new Network[]{network}));
   }

   public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      ParameterChecks.checkParameter("network", network);
      ParameterChecks.checkParameter("networkCapabilities", capabilities);
      NetworkUpdater.setNetworks((DtVpnService)VpnNetworkCallback.this.service, (Network[])(new Network[]{network}));
   }

   /**
    * Clears all networks whichever one was lost, so a later onAvailable or onCapabilitiesChanged
    * must set them again.
    */
   public final void onLost(Network network) {
      ParameterChecks.checkParameter("network", network);
      NetworkUpdater.clearNetworks((DtVpnService)VpnNetworkCallback.this.service);
   }
}
