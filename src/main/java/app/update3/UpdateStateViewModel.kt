package app.update3

import app.update5.AccountManager
import app.updates.UpdateState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class UpdateStateViewModel(
  val updateManager: AccountManager,
): ViewModel() {

  val state: MutableStateFlow<UpdateState> = MutableStateFlow(UpdateState(0))

  init {
    // Retry until the state is swapped for a copy carrying the manager's current text.
    do {
      val current = state.value
      // Read inside the loop so that each retry uses the manager's text at that moment.
      val statusText = updateManager.statusText()
    } while (!state.a(current, current.copy(statusText)))
  }
}
