package app.vpn

/** The VPN service as the manager and the session hold it (DtVpnService). */
interface VpnServiceHandle
