// Stand-in for the consent SDK's entry point (the SDK and its servers are not available here).
// It keeps the choice the user makes and answers the app's questions from it: consent is to be
// collected until a choice is recorded; before that every vendor and purpose reads as disabled.
// There is no notice screen: setupUI marks the notice as shown, and a host or test records the
// user's answer with setUserAgreeToAll() or setUserDisagreeToAll(), which, while the notice is
// shown, hides it and tells the event listeners (hideNotice; hidePreferences for the preferences screen), as tapping a notice button would.
// The choice is kept in the app's data, as the SDK keeps it on the device: a new install asks again.
package io.didomi.sdk

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import io.didomi.sdk.models.CurrentUserStatus

class Didomi private constructor() {
    private val readyCallbacks = mutableListOf<DidomiCallable>()
    private val eventListeners = mutableListOf<EventListener>()
    private var ready = false
    private var noticeVisible = false
    private var preferencesVisible = false

    // null until the user chooses; then true for "agree to all", false for "disagree to all".
    private var choice: Boolean? = null

    var apiKey: String? = null
        private set

    private var store: SharedPreferences? = null

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        apiKey = parameters.apiKey
        store = application.getSharedPreferences("consent_choice", 0)
        choice = store?.takeIf { it.contains("agree") }?.getBoolean("agree", false)
        noticeVisible = false
        preferencesVisible = false
        ready = true
        val callbacks = readyCallbacks.toList()
        readyCallbacks.clear()
        callbacks.forEach { it.call() }
    }

    fun onReady(callback: DidomiCallable) {
        if (ready) callback.call() else readyCallbacks.add(callback)
    }

    // Initialisation cannot fail here, so an error callback is never called.
    fun onError(callback: DidomiCallable) {
    }

    fun addEventListener(listener: EventListener) {
        eventListeners.add(listener)
    }

    fun shouldUserStatusBeCollected(): Boolean = choice == null

    fun setupUI(activity: Activity?) {
        if (shouldUserStatusBeCollected()) noticeVisible = true
    }

    fun showPreferences(activity: Activity?) {
        preferencesVisible = true
    }

    fun isNoticeVisible(): Boolean = noticeVisible

    fun isPreferencesVisible(): Boolean = preferencesVisible

    val currentUserStatus: CurrentUserStatus
        get() {
            val enabled = choice == true
            return CurrentUserStatus(
                VENDORS.keys.associateWith { CurrentUserStatus.VendorStatus(it, enabled) },
                VENDORS.values.flatten().toSet().associateWith { CurrentUserStatus.PurposeStatus(it, enabled) }
            )
        }

    fun getVendor(vendorId: String): Vendor? = VENDORS[vendorId]?.let { Vendor(vendorId, it) }

    fun setUserAgreeToAll(): Boolean = recordChoice(true)

    fun setUserDisagreeToAll(): Boolean = recordChoice(false)

    // Returns whether the recorded choice changed.
    private fun recordChoice(agree: Boolean): Boolean {
        val changed = choice != agree
        choice = agree
        store?.edit()?.putBoolean("agree", agree)?.apply()
        if (preferencesVisible) {
            preferencesVisible = false
            eventListeners.toList().forEach { it.hidePreferences(HidePreferencesEvent()) }
        }
        if (noticeVisible) {
            noticeVisible = false
            eventListeners.toList().forEach { it.hideNotice(HideNoticeEvent()) }
        }
        return changed
    }

    companion object {
        // The stand-in's vendor list: vendor id to the purposes it needs.
        private val VENDORS = mapOf(
            "google" to listOf("cookies", "select_basic_ads", "measure_ad_performance"),
            "77" to listOf("cookies", "measure_content_performance")
        )

        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }
}
