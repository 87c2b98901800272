/*
 * Shows a 320 by 50 banner ad in Compose by hosting the AdView that AdViewFactory builds inside an
 * AndroidView. The view spans the full width, and its height and vertical padding come from
 * dimension resources.
 */
package ads.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun AdBanner(
    adId: String,
    adRequest: com.google.android.gms.ads.AdRequest,
    modifier: Modifier = Modifier,
) {
    // The factory is remembered with adId and adRequest as keys. Recompositions reuse the same
    // AdViewFactory instance until one of the two changes.
    AndroidView(
        factory = remember(adId, adRequest) { AdViewFactory(adUnitId = adId, adRequest = adRequest) },
        modifier =
        Modifier.fillMaxWidth().height(dimensionResource(id = 2131165643))
            .padding(
                vertical = dimensionResource(id = 2131165644),
            ),
    )
}
