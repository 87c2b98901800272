/*
 * Provides three single-argument callbacks selected by kind, each taking its receiver from the
 * argument and its data from the captured value. Kind 0 configures navigation to pop up to a back
 * stack entry's destination. Kind 1 starts a module selection task in a section detail view model.
 * Every other kind sets a semantics content description.
 */
package app.navigation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.data.audio.AudioModuleVo
import app.section.ModuleSelectionTask
import app.sectiondetail.SectionDetailViewModel as SectionViewModel
import kotlinx.coroutines.launch

class MultiActionFunction1(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = p1 as NavOptionsBuilder

                val origin = captured as NavBackStackEntry

                // PopUpToFunction(0) sets inclusive, so the origin destination itself is popped as
                // well.
                receiver.popUpTo(origin.destination.id, PopUpToFunction(0) as PopUpToBuilder.() -> Unit)
                return Unit
            }
            1 -> {
                val p = p1 as AudioModuleVo

                val receiver = captured as SectionViewModel

                // The task runs in viewModelScope on the view model's own dispatcher, so it is
                // cancelled when the view model is cleared.
                receiver.viewModelScope.launch(
                    receiver.dispatchers.dispatcher,
                    block = ModuleSelectionTask(p, receiver, null),
                )
                return Unit
            }
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver

                val contentDescription = captured as String

                receiver.contentDescription = contentDescription
                return Unit
            }
        }
    }
}
