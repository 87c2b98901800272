package app.tracking

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tracking.AnalyticsSender

/**
 * Sends analytics events to Firebase Analytics. Firebase takes parameter values of at most 100
 * characters.
 */
class FirebaseTracker(
    private val analytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics
) : AnalyticsSender {

    override val trackingConfig: IntRange = 0..99

    override var streamingStart: Long = 0L

    override fun send(name: String, params: Bundle) {
        analytics.logEvent(name, params)
    }
}
