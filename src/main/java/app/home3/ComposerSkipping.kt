@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Whether a compiled-form body runs: its inputs changed (or its caller forces it) or the composer
 * can't skip. The runtime here has no such member; this is what compiled bodies test.
 */
internal fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean =
    parametersChanged || (flags and 1) != 0 || !skipping

/** colorResource for a compiled-form body: the colour resource id read through the composer's context. */
internal fun colorResource(id: Int, composer: Composer): Color =
    Color(composer.consume(LocalContext).getColor(id))
