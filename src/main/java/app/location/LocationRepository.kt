package app.location

import app.device.DeviceGrpcClient
import prefs.PreferenceStore

/**
 * Where LocationFragment sends the device's location: the device service's updateLocation, with
 * the device's token. Koin gives it as the PreferenceStore LocationFragment asks for (key 2).
 */
class LocationRepository(private val client: DeviceGrpcClient) : PreferenceStore {
    fun updateLocation(token: String, latitude: Double, longitude: Double) =
        client.updateLocation(token, latitude, longitude)
}
