package ui.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

fun Modifier.composed(
    inspectorInfo: androidx.compose.ui.platform.InspectorInfo.() -> Unit = androidx.compose.ui.platform.NoInspectorInfo,
    factory: @Composable Modifier.() -> Modifier,
): Modifier = then(ItemComposable(inspectorInfo, factory))

@Composable
fun Modifier.materialize(): Modifier = currentComposer.materializeRecursive(this)

fun Composer.materializeRecursive(modifier: Modifier): Modifier {
    // A chain with no composed element is returned unchanged, and no group is started.
    if (modifier.all { it !is ItemComposable }) return modifier
    // This start must stay paired with the end group after the fold.
    startReplaceableGroup(1219399079)
    // Folds left to right from an empty Modifier, so order is kept and only composed elements are
    // replaced by their factory output.
    val result = modifier.foldIn<Modifier>(Modifier) { modifier, element ->
        modifier.then(
            if (element is ItemComposable) {
                // The factory is composable, so it is invoked with this composer passed explicitly.
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                // Call materializeRecursive on the resulting modifier to handle cases where the
                // user returned another composed modifier from their factory function.
                materializeRecursive(factory(Modifier, this, 0))
            } else {
                element
            }
        )
    }
    endReplaceableGroup()
    return result
}
