package app.ui.click

import app.ui.state.HeadlineUiState

/** A headline's click: hands the id of the state's audio to onClick. kind is the callers' variant number. */
class ClickAction(
    val kind: Int,
    private val onClick: Function1<in Long, Unit>,
    private val state: HeadlineUiState,
) : () -> Unit {
    override fun invoke() {
        onClick(state.audio.id)
    }
}
