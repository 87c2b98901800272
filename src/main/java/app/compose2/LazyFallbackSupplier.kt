package app.compose2

import app.geometry.BoundsRect
import app.layout.LayoutNodeHolder
import app.ui.ValueProvider
import com.google.android.gms.internal.measurement.U2_2

/**
 * Fallback chain: external factory -> bounds from the holder's size -> null
 */
class LazyFallbackSupplier(
    private val factory: (() -> BoundsRect?)?,
    private val config: LayoutNodeHolder
) : () -> BoundsRect? {

    /**
     * The factory wins when it returns bounds; a null from it falls through to holder-based
     * bounds, and a detached node yields null.
     */
    override fun invoke(): BoundsRect? {
        // 1. External factory
        factory?.invoke()?.let { return it }

        // 2. Bounds at the origin with the holder's size, only while its node is attached
        if (config.node().isAttached) {
            val fallbackConstraints = U2_2.f(config.size)
            return ValueProvider.toRect(0L, fallbackConstraints)
        }

        return null
    }
}
