package home

import app.auto.AnalyticsManager

/** Records a tap on a promoted card that opens a dialog. */
internal fun AnalyticsManager.trackPromotedModuleClick() {
    logEvent(AnalyticsManager.Event("click_promoted_module"))
}
