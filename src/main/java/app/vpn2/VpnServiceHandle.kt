package app.vpn2

/** The VPN service as the manager and the session hold it (DtVpnService). */
interface VpnServiceHandle
