package app.config

import Ah.k
import app.ads.interstitial.ActionWrapper
import zh.e_2
import java.util.concurrent.TimeUnit

/**
 * The no-argument constructor builds its value from e_2.i in minutes.
 */
class CacheTimer(
    value: Any?,
) {
    val value: Any?

    constructor() : this(
        value = k(
            e_2.i,
            TimeUnit.MINUTES,
        ),
    )

    /**
     * value must be an ActionWrapper, otherwise the cast throws ClassCastException.
     */
    fun runAction() {
        (this.value as ActionWrapper)
            .invoke()
    }

    init {
        this.value = value
    }
}
