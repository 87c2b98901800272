/*
 * Opens a link built from AppUrls.baseUrl plus a given path, then clears the caller's flag.
 */
package app.video.browse

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import app.config.AppUrls
import utils.openLinkSafely

class UrlOpenHandler(val uriHandler: UriHandler, val loading: MutableState<Boolean>) : (String) -> Unit{
    override fun invoke(url: String) {
        openLinkSafely(AppUrls.baseUrl + url, uriHandler)
        // In ItemsScreen this flag is shouldShowDialog, so opening closes the dialog.
        loading.value = false
    }
}
