/*
 * Shows a medium-rectangle AdView in Compose. ContentLambda in kind 0 creates and loads the view.
 * AndroidView places it at full width, with height and vertical padding taken from dimension
 * resources.
 */
package ads.banner

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The unchecked cast below turns ContentLambda's (Any?) -> Any into the (Context) -> AdView that
 * AndroidView expects. It holds at runtime because generics are erased, and it relies on kind 0
 * returning an AdView.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AdBannerMedium(
    adId: String,
    adRequest: com.google.android.gms.ads.AdRequest,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        factory = remember(adId, adRequest) {
            // Kind 0 is the branch that builds an AdView. It needs the ad unit id as payload and
            // the AdRequest as extra, or its casts throw ClassCastException.
            ContentLambda(
                kind = 0,
                payload = adId,
                extra = adRequest,
            )
        } as (Context) -> com.google.android.gms.ads.AdView,
        modifier =
        Modifier.fillMaxWidth().height(
            dimensionResource(
                id = 2131166720,
            ),
        ).padding(
            vertical =
            dimensionResource(
                id = 2131166721,
            ),
        ),
    )
}
