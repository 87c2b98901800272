/*
 * When the consent notice is hidden, refreshes the pending state on consentManager, then runs
 * baseAs in that order.
 */
package app.ads

import app.config.SwitchTask
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent

class HideNoticeListener(
    val consentManager: ConsentManager2,
    val baseAs: SwitchTask
) : EventListener() {

    override fun hideNotice(event: HideNoticeEvent) {
        super.hideNotice(event)
        consentManager.refreshPending()
        baseAs()
    }
}
