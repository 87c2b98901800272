package app.delay.viewmodel

/** Starts following the saved delay into the view model's state. */
suspend fun GetSelectedDelayCoroutine(viewModel: DelayDialogViewModel) {
    viewModel.getSelectedDelay()
}
