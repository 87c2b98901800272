package utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

// Reports true while the node's bounds in the root lie below the root's top edge and start above [threshold].
@Composable
fun Modifier.viewportVisibilityListener(
    threshold: Float,
    callback: (Boolean) -> Unit,
): Modifier {
    return onGloballyPositioned { coords ->
        val rect: Rect = coords.findRootCoordinates().localBoundingBoxOf(coords, clipBounds = true)
        // This runs on every global positioning pass, so equal values can repeat. A detached node
        // always reports false.
        callback(rect.bottom > 0 && rect.top < threshold && coords.isAttached)
    }
}
