// device.DeviceIds as the Context extension ImportDialogFragment calls.
package r2

import android.content.Context

fun Context.deviceId(): String = device.DeviceIds.deviceId(this)
