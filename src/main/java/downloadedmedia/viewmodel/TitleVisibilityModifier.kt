package downloadedmedia.viewmodel

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Reports, each time the element is laid out, once it has moved above the top of the window (its
 * bottom edge at or above 0), so a caller can show its top bar in its place.
 */
fun Modifier.tv(onHidden: (Unit) -> Unit): Modifier =
    onGloballyPositioned { coordinates ->
        if (coordinates.boundsInWindow().bottom <= 0f) onHidden(Unit)
    }
