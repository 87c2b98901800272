package app.update

import kotlinx.coroutines.flow.update

/**
 * Run by FinishTimer when the launcher's splash time is over; kind 0 ends the waiting.
 */
class FinishAction(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val viewModel = target as UpdateViewModel
        viewModel.stateFlow.update { it.copy(waiting = false) }
    }
}
