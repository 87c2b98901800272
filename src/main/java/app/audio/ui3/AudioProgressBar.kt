package app.audio.ui3

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** How much of an audio has been listened to, as a fraction from 0 to 1; no stop mark at the end. */
@Composable
fun AudioProgressBar(progress: Float, modifier: Modifier = Modifier) {
    LinearProgressIndicator(progress = { progress }, modifier = modifier, drawStopIndicator = NoOpLinearProgressLambda())
}
