/*
 * Runs one of three single-argument callbacks chosen by kind, with first and second holding the
 * values each callback captures. Kind 0 is a DisposableEffect body: it registers a
 * DestinationChangeListener that reports to the AnalyticsManager on a NavHostController. Kind 1
 * fills a LazyRow with the keep-listening audios. Any other kind converts a measured height to Dp
 * and writes it into a MutableState.
 */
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
        // Each branch casts arg, first and second to the types its kind expects, so pairing a kind
        // with the wrong values throws ClassCastException.
        return when (kind) {
            0 -> {
                val scope = arg as androidx.compose.runtime.DisposableEffectScope
                val listener =
                    DestinationChangeListener(
                        (second as AnalyticsManager),
                    )
                val navController = first as androidx.navigation.NavHostController
                navController.addOnDestinationChangedListener(listener)

                // The returned result carries the same controller and listener that were
                // registered above.
                ListenerDisposable(
                    navController,
                    listener,
                )
            }
            1 -> {
                val lazyRow = arg as androidx.compose.foundation.lazy.LazyListScope

                val module = (first as KeepListeningAudioListState).module
                val items = module.audios
                val count = items.size

                // Wraps ItemListContent as a composable item body that captures the audio list and
                // the click callback taken from second.
                val androidx_compose_runtime_ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(
                    -632812321,
                    true,
                    ItemListContent(items, second as (AudioVo) -> Unit),
                )
                // A null key makes item keys follow position, so rows are identified by index. The
                // count is taken from the list at the moment this lambda runs.
                lazyRow.items(
                    count,
                    null,
                    IndexedItemAction(
                        ItemListDefaults.contentType,
                        items
                    ),
                    androidx_compose_runtime_ComposableLambda as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            else -> {
                val it = arg as androidx.compose.ui.layout.LayoutCoordinates
                // Lower 32 bits of the packed size: the height in pixels.
                val size =
                    it.size.height
                // For example, a height of 300 px at density 2.0 becomes 150 dp. Storing that in
                // the state makes every composable that reads it recompose.
                val scaledText =
                    with(first as androidx.compose.ui.unit.Density) {
                        size.toDp()
                    }
                val textSize =
                    androidx.compose.ui.unit.Dp(
                        scaledText.value,
                    )
                (second as androidx.compose.runtime.MutableState<androidx.compose.ui.unit.Dp>).value =
                    textSize
                Unit
            }
        }
    }
}
