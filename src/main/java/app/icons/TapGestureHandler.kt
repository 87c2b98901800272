/*
 * Installs drag detection on a pointer input scope. It passes drag start to DispatchLambda, drag
 * to FooWrapper and drag end to DispatchAction. All three are built from the view model, and the
 * first two also get the stored scope.
 */
package app.icons

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.player.miniplayer.PlayerViewModel

class TapGestureHandler(
    val settings: PlayerViewModel,
    val scope: kotlin.jvm.internal.w_2
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {

        // detectDragGestures suspends and handles one drag after another until the pointer input
        // coroutine is cancelled.
        detectDragGestures(
            onDragStart = DispatchLambda(settings, scope),
            onDragEnd = DispatchAction(settings),
            onDrag = FooWrapper(
                settings,
                scope,
            ),
        )
    }
}
