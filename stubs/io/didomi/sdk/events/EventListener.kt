// Stand-in for the consent SDK's event listener: the app overrides the events it wants.
package io.didomi.sdk.events

open class EventListener {
    open fun hideNotice(event: HideNoticeEvent) {
    }

    open fun hidePreferences(event: HidePreferencesEvent) {
    }
}
