/*
 * Opens a given URL by passing it, with the held UriHandler, to openLinkSafely.
 */
package app.home3

import androidx.compose.ui.platform.UriHandler
import utils.openLinkSafely

class UrlClickHandler(
    private val context: UriHandler,
) : Function1<String, Unit>
{
    override fun invoke(url: String)
    {
        openLinkSafely(url, context)
    }
}
