package app.cast

import com.google.android.gms.cast.framework.CastStateListener

/**
 * Hears CastManager's cast availability changes and the cast framework's state changes; both
 * arrive as onCastStateChanged.
 */
interface CastListener : CastStateListener {
    fun onCastStateChanged()

    fun onCastAvailabilityChanged() = onCastStateChanged()

    override fun onCastStateChanged(newState: Int) = onCastStateChanged()
}
