package com.quatanix.presenter.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Smallest form (webpush, for app.platform.ServiceCompat to compile): the limiter service's body
 * belongs to its owner (dialogs), whose version replaces this one.
 */
class LimiterAndroidService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
