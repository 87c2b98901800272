package shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import app.R
import app.shimmer.shimmer

/**
 * Loading placeholder sweep: the progress colour passes over the placeholder background.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    val background = colorResource(R.color.placeholder_content_background)
    shimmer(listOf(background, colorResource(R.color.placeholder_progress), background))
}
