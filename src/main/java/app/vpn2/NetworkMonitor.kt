// The network callback DtVpnService's lazy networkCallback makes (VpnServiceProvider kind 1, the
// R8 lambda of DtVpnService's two lazies): VpnNetworkCallback under the name that lambda uses.
package app.vpn2

typealias NetworkMonitor = VpnNetworkCallback
