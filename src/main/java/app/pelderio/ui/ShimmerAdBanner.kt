/*
 * Shows a medium ad banner centred on a black full-size backdrop, stacked over a shimmering
 * placeholder box; the later child in the Box draws above the earlier one.
 */
package app.pelderio.ui

import ads.banner.AdBannerMedium
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.R
import com.google.android.gms.ads.AdRequest
import shimmer.shimmerEffect

@Composable
fun ShimmerAdBannerContent(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // Only this placeholder gets the caller's modifier, chained before the shimmer and the
        // size; its width comes from the vertical padding dimen and its height from the horizontal
        // one.
        Box(
            modifier = modifier
                .shimmerEffect()
                .size(
                    width = dimensionResource(R.dimen.ad_banner_vert_padding),
                    height = dimensionResource(R.dimen.ad_banner_horiz_padding)
                )
        )
        // Gets a fresh default AdRequest each time this composes and a plain Modifier, not the
        // caller's.
        AdBannerMedium(
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            Modifier
        )
    }
}

/** The carousel's ad page: the medium banner over a shimmer placeholder. */
@Composable
fun ShimmerAdBanner(modifier: Modifier = Modifier) = ShimmerAdBannerContent(modifier)
