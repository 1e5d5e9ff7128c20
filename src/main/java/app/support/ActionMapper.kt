package app.support

import app.vpn.VpnState

/** The code map of the broadcasts' "key" extra (the receivers call it by both names). */
object ActionMapper {
    /** The state whose ordinal is the code; UNKNOWN for a code no state has (-1 for no intent). */
    @JvmStatic
    fun fromCode(code: Int): VpnState = VpnState.entries.getOrElse(code) { VpnState.UNKNOWN }

    @JvmStatic
    fun fromValue(code: Int): VpnState = fromCode(code)
}
