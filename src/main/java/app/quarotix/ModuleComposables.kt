/*
 * Draws one module row of a list. ModuleItem makes the whole column clickable and, when the module
 * is completed, puts a completed indicator above ModuleContent. ModuleContent places
 * BulletinSection (title, duration, and a done icon or progress bar) and ModuleButton at opposite
 * ends of a full-width row. Clicks leave through two callbacks: the row reports the bulletin with
 * its sub-module, and the button reports only the bulletin. No state is held here; everything is
 * read from the BulletinItemState passed in.
 */
package app.quarotix

import app.audio.ui3.AudioDuration
import app.audio.ui3.LabeledIcon
import app.audio.ui3.ProgressBar
import app.module.SubModuleVo
import app.R
import app.ui.completed.CompletedIndicator
import app.ui.components2.ToggleIconButton
import app.section.SectionType
import app.ui.state.BulletinItemState
import app.theme.headlineStyle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

/**
 * A fixed-size box, sized from the two play-button dimensions, centres a toggle icon button, and
 * tapping it passes this bulletin to onQuaroTix.
 */
@Composable
internal fun ModuleButton(
    bulletin: BulletinItemState,
    onQuaroTix: QuaroTixClick,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(
            width = dimensionResource(R.dimen.submodule_play_button_horizontal_padding),
            height = dimensionResource(R.dimen.submodule_play_button_vertical_padding)
        ),
        contentAlignment = Alignment.Center,
    ) {
        ToggleIconButton.Render(
            2131165304,
            2131166902,
            { onQuaroTix(bulletin) },
            false
        )
    }
}

@Composable
internal fun ModuleContent(
    bulletin: BulletinItemState,
    onQuaroTix: QuaroTixClick,
    modifier: Modifier = Modifier
) {
    // SpaceBetween with fillMaxWidth pushes the section to the start and the button to the end,
    // with any spare width left between them.
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Section (titulo, duracion, barra, icono)
        BulletinSection(bulletin)

        ModuleButton(
            bulletin = bulletin,
            onQuaroTix = onQuaroTix
        )
    }
}

@Composable
internal fun ModuleItem(
    bulletin: BulletinItemState,
    onQuaroTix: QuaroTixClick,
    onClickModule: ClickModuleHandler,
    isModuleCompleted: Boolean,
    modifier: Modifier = Modifier
) {
    // Serves as the accessibility label for the click action on the whole column.
    val sectionContentDescription = stringResource(R.string.a11y_module_layout_title)

    // The whole fixed-height column is one click target, so taps on it that the button does not
    // handle report the bulletin together with its subModuleVo.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165308))
            .clickable(
                onClickLabel = sectionContentDescription,
                onClick = { onClickModule(bulletin, bulletin.subModuleVo) }
            )
    ) {
        // The indicator is drawn only for completed modules and sits above the padded content
        // inside the same fixed column height.
        if (isModuleCompleted) {
            CompletedIndicator()
        }
        Box(Modifier.padding(vertical = dimensionResource(2131165310))) {
            ModuleContent(bulletin, onQuaroTix)
        }
    }
}

@Composable
internal fun BulletinSection(bulletin: BulletinItemState, modifier: Modifier = Modifier) {
    val subModule = bulletin.subModuleVo
    Column(
        modifier.size(
            width = dimensionResource(2131165307),
            height = dimensionResource(2131165306)
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165309))
    ) {
        // Module title
        BulletinTitle(subModule.title)

        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.ic_done)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Audio duration
            val audioModuleVo = subModule.audioModuleVo
            // Duration is hidden only for SectionType.CompleteHours, and every other section type
            // shows it.
            if (audioModuleVo.sectionType != SectionType.CompleteHours)
                AudioDuration(audioModuleVo)

            // Check state section
            when {
                // Completion takes priority over progress, so a completed module shows the done
                // icon even when progress is non-zero. Otherwise a bar appears only for non-zero
                // progress: 0.4F shows a bar and 0F shows nothing.
                subModule.isCompleted -> {
                    LabeledIcon(icon = dimensionResource(R.dimen.ic_done))
                }
                subModule.progress != 0F -> {
                    ProgressBar(
                        progress = subModule.progress,
                        modifier = modifier.width(dimensionResource(R.dimen.play_module_progress_bar_padding))
                    )
                }
            }
        }
    }
}

@Composable
internal fun BulletinTitle(bulletinTitle: String, modifier: Modifier = Modifier) {
    // Titles longer than two lines are cut off and end with an ellipsis.
    Text(
        bulletinTitle,
        modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = headlineStyle(2131099741)
    )
}

/**
 * Receives the tapped bulletin and its sub-module, and ModuleItem always passes
 * bulletin.subModuleVo as the second argument.
 */
internal typealias ClickModuleHandler = (BulletinItemState, SubModuleVo) -> Unit
