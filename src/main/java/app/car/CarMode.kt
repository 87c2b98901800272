package app.car

import app.auto.AnalyticsManager
import app.playerads.PlayerAdsManager

/** Tells analytics when a car connects (start) and disconnects (stop). */
class CarStateTracker(private val analytics: () -> AnalyticsManager) {
    fun start() = analytics().trackConnect()
    fun stop() = analytics().trackDisconnect()
}

/**
 * The player's car mode: in the car it plays without ads. Leaving the car keeps them off for the
 * rest of the service's life, since the ads manager can only disable them.
 */
class CarModePlayer(private val ads: () -> PlayerAdsManager) {
    fun enterCarMode() = ads().disableAds()
    fun exitCarMode() {}
}
