package app.navigation2

import app.auto.AnalyticsManager
import app.model.AudioVo
import app.ui.components.IndexedItemAction
import app.ui.components.ItemListContent
import app.ui.components.ItemListDefaults
import app.ui.state.KeepListeningAudioListState

class IndexedLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Registers the listener, then reports the current destination right away so a screen
            // already on the back stack is tracked without waiting for the next navigation.
            0 -> {
                val scope = arg as f0.I_2
                val listener =
                    DestinationChangeListener(
                        (second as AnalyticsManager),
                    )
                val navController = first as T3.J_2
                navController.q.add(listener)
                val backStack = navController.g
                // An empty back stack means no destination yet, so nothing is reported.
                if (!backStack.isEmpty()) {
                    val currentBackStackEntry = backStack.last()
                    val graph = currentBackStackEntry.b
                    currentBackStackEntry.a()
                    listener.onDestinationChanged(navController, graph)
                }

                // Holds the controller together with the listener that was registered on it.
                ListenerDisposable(
                    navController,
                    listener,
                )
            }
            1 -> {
                val lazyRow = arg as O.G_2

                val module = (first as KeepListeningAudioListState).module
                val items = module.audios
                // Row size follows the list at the moment of invoking; later changes need a new
                // invocation.
                val count = items.size

                val androidx_compose_runtime_ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(
                    -632812321,
                    true,
                    ItemListContent(items, second as (AudioVo) -> Unit),
                )
                lazyRow.a(
                    count,
                    null,
                    IndexedItemAction(
                        ItemListDefaults.contentType,
                        items
                    ),
                    androidx_compose_runtime_ComposableLambda,
                )
                Unit
            }
            else -> {
                val it = arg as O0.u_2
                // Lower 32 bits of the packed size: the height in pixels.
                val size =
                    ((it.f() and 0xffffffffL).toInt())
                val scaledText =
                    (first as p1.c_2).s(
                        size,
                    )
                val textSize =
                    p1.f_2(
                        scaledText,
                    )
                (second as androidx.compose.runtime.MutableState<p1.f_2>).setValue(
                    textSize,
                )
                Unit
            }
        }
    }
}
