package tracking

import android.os.Bundle

/**
 * Sends named analytics events. [trackingConfig] is the index range a text parameter is cut to;
 * [streamingStart] holds when the current playback started.
 */
interface AnalyticsSender {
    val trackingConfig: IntRange

    var streamingStart: Long

    fun send(name: String, params: Bundle)
}
