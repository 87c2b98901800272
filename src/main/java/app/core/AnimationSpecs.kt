package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

/** How a panel that opens over a screen comes and goes: it unfolds and fades in, and folds and fades out. */
object AnimationSpecs {
    @JvmStatic
    fun enterTransition(): EnterTransition = expandVertically() + fadeIn()

    @JvmStatic
    fun exitTransition(): ExitTransition = shrinkVertically() + fadeOut()
}
