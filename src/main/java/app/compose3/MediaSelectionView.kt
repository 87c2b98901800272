/*
 * Shows a paged list of sub-modules: the first ten items render as SubModuleItem rows, and a
 * single "more" entry raises the visible count by ten per tap. Tapping a row reports the item and
 * its audio module through onMediaSelected, while the play control inside each row calls
 * onPlayMedia directly. The visible count lives in remembered Compose state, so changing it
 * recomposes the column.
 */
package app.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.R
import app.data.audio.AudioModuleVo
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.module.SubModuleVo
import androidx.compose.ui.res.colorResource
import app.ui.common.ListDivider
import app.ui.components2.ShowMoreItem

@Composable
fun MediaSelectionList(
    mediaList: List<SubModuleVo>,
    onPlayMedia: (AudioModuleVo) -> Unit,
    onMediaSelected: (SubModuleVo, AudioModuleVo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Number of items shown before the "more" entry
    val mediaListState = remember { mutableIntStateOf(10) }
    val backgroundColor = colorResource(R.color.grey2)

    Box(
        modifier = modifier
            .background(backgroundColor)
            .padding(horizontal = dimensionResource(R.dimen.media_list_horizontal_padding))
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.media_list_item_spacing))
        ) {
            // Read once per composition; with 25 items and a count of 10, indices 0 to 9 render as
            // rows, index 10 becomes the more entry, and indices 11 to 24 are skipped.
            val selectableCount = mediaListState.intValue

            mediaList.forEachIndexed { index, mediaItemVo ->
                if (index < selectableCount) {
                    // Visible item
                    SubModuleItem(
                        subModule = mediaItemVo,
                        onPlayMedia = onPlayMedia,
                        modifier = Modifier.clickable(
                            onClickLabel = stringResource(R.string.continue2),
                            onClick = { onMediaSelected(mediaItemVo, mediaItemVo.audioModuleVo) }
                        ),
                        isFirst = index == 0
                    )
                    // A divider follows every visible row, including the last one before the more
                    // entry.
                    ListDivider(null)
                } else if (index == selectableCount) {
                    // This is the "more" entry after the last visible item
                    ShowMoreItem(null) {
                        // Grows by ten per tap, from 10 to 20 to 30; once the count reaches or
                        // passes the list size, no index equals it, so the more entry disappears.
                        mediaListState.intValue += 10
                    }
                }
            }
        }
    }
}
