package app.home.screen

import app.dorreno.viewmodel.DorreNoViewModel

/**
 * The error screen's retry button: the view model loads its sections again. Kind 0 is the only
 * kind.
 */
class RetryLambda(
    private val viewModel: DorreNoViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.retry()
    }
}
