package headline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.section.SectionType
import app.ui.state.HeadlineUiState
import ui.headline.HeadlineComponents

/** The headline card of headlineState laid out as Type; a tap hands the audio's id to onClick. */
@Composable
fun HeadlineSection(headlineState: HeadlineUiState, onClick: (Long) -> Unit, Type: SectionType) {
    HeadlineComponents.HeadlineSection(headlineState, onClick, Type, currentComposer, 0)
}
