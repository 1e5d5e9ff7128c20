package platform

/** The API-level helpers HotSpotService and DtVpnService call: app.platform.ServiceCompat. */
typealias ApiHelper = app.platform.ServiceCompat
