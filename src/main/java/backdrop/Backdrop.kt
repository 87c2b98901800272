package backdrop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.R

/** The dimmed layer drawn under a video's controls, so they read over any picture. */
@Composable
fun Backdrop(modifier: Modifier) {
    Box(modifier.background(colorResource(R.color.play_overlay_background)))
}
