/*
 * Opens a path relative to BASE_URL through the given UriHandler via openLinkSafely, then closes
 * the link dialog by clearing its flag.
 */
package downloadedmedia.ui

import androidx.compose.ui.platform.UriHandler
import androidx.compose.runtime.MutableState
import config.BASE_URL
import utils.openLinkSafely

/**
 * To handle web url click
 */
class OpenUrlAction(val cp: UriHandler, val expandedState: MutableState<Boolean>):
    (String) -> Unit {
    override fun invoke(url: String) {
        openLinkSafely(link = BASE_URL + url, uriHandler = cp)
        expandedState.value = false

    }
}
