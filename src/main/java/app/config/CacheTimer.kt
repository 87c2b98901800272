/*
 * Wraps a single untyped value. The no-argument constructor fills it with an OkHttp
 * RealConnectionPool that keeps up to five idle connections for five minutes. runAction casts the
 * stored value to ActionWrapper and invokes it.
 */
package app.config

import okhttp3.internal.connection.RealConnectionPool
import app.ads.interstitial.ActionWrapper
import okhttp3.internal.concurrent.TaskRunner
import java.util.concurrent.TimeUnit

class CacheTimer(
    value: Any?,
) {
    val value: Any?

    constructor() : this(
        value = RealConnectionPool(
            TaskRunner.INSTANCE, 5, 5L,
            TimeUnit.MINUTES,
        ),
    )

    /**
     * Throws ClassCastException unless value is an ActionWrapper.
     */
    fun runAction() {
        (this.value as ActionWrapper)
            .invoke()
    }

    init {
        this.value = value
    }
}
