package app.update

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.flow.update

/**
 * A failed fetch still ends the check: the state is read from the values already active.
 */
class FailureListener(
    private val viewModel: UpdateViewModel,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        viewModel.stateFlow.update {
            it.copy(updateChecked = true, updateState = viewModel.updateManager.getUpdateStatus())
        }
    }
}
