package com.quatanix.presenter.services

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.limiter.TunnelStateReceiver
import app.platform.UiHelpers
import app.vpn.VpnState
import app.vpn.StatusMessages

/**
 * The quick settings tile: while it is shown, a TunnelStateReceiver follows the VPN's broadcasts
 * and sets state and the tile (updateTile: 1 off, 2 on); on showing it asks the service for its
 * state.
 */
class QSTileService : TileService() {
    @JvmField
    var state = "DISCONNECTED"
    private var receiver: TunnelStateReceiver? = null

    override fun onStartListening() {
        super.onStartListening()
        val receiver = TunnelStateReceiver(this).also { receiver = it }
        val filter = IntentFilter("DT_ACTION_ACTIVITY")
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
        updateTile(if (state == "DISCONNECTED") Tile.STATE_INACTIVE else Tile.STATE_ACTIVE)
        VpnState.STATUS_REQUEST.run(this)
    }

    override fun onStopListening() {
        receiver?.let { unregisterReceiver(it) }
        receiver = null
        super.onStopListening()
    }

    fun updateTile(tileState: Int) {
        val tile = qsTile ?: return
        tile.state = tileState
        tile.icon = if (tileState == Tile.STATE_ACTIVE) UiHelpers.createOnIcon(this) else UiHelpers.createOffIcon(this)
        tile.label = StatusMessages()[state] as String? ?: state
        tile.updateTile()
    }
}
