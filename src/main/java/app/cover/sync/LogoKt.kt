/*
 * Shows a banner logo by turning the URL in AddBannerState into an SVG image request and loading
 * it asynchronously, spanning the full width inside side margins taken from dimension resources.
 */
package app.cover.sync

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import app.image.compose.AsyncImage
import app.ui.state.AddBannerState
import utils.resolveSvgImageRequest

@Composable
fun LogoImage(
    state: AddBannerState
) {
    // The Android context is read from the composition because the SVG request builder needs it.
    val ctx = LocalContext.current
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(id = com.app.d2d.R.dimen.jumbo_icon_margin))){
        // The image area has a fixed height from a dimension resource and fills the padded width.
        AsyncImage(
            model = state.url.resolveSvgImageRequest(ctx),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = com.app.d2d.R.dimen.jumbo_logo_size_padding))
        )
    }
}
