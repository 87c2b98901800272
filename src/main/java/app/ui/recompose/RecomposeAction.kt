package app.ui.recompose

import androidx.compose.runtime.Composer
import app.section.SectionType
import app.ui.state.HeadlineUiState
import ui.headline.HeadlineComponents

/** Restart callback that calls HeadlineSection again with the arguments of its first call. */
class RecomposeAction(
    private val state: HeadlineUiState,
    private val onClickHeadline: Function1<in Long, Unit>,
    private val orientation: SectionType,
    private val changed: Int,
    private val force: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        HeadlineComponents.HeadlineSection(state, onClickHeadline, orientation, composer, D.d_2.r(changed or force))
    }
}
