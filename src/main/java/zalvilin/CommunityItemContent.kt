/*
 * Renders one community block padded to full width: an uppercase module title above a horizontally
 * scrolling row of station items. Tapping the title reports the module's category id and title,
 * but only when the category id is set. Tapping a station is routed through the row content to
 * onClickCommunityStation.
 */
package zalvilin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.delay.component.LazyListContent
import app.R
import app.theme.upperStyle
import app.ui.state.CommunityStationItemState
import app.ui.state.CommunityStationListState

@Composable
fun CommunityItem(item: CommunityStationListState, onClickCommunityTitle: (Long, String) -> Unit, onClickCommunityStation: (CommunityStationItemState, Int) -> Unit, diff: Modifier) {
    return Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_unit_2),
                vertical = dimensionResource(id = 2131165385)
            ),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_unit)),
            horizontalAlignment = Alignment.Start
        ) {

            val module = item.module

            Text(
                text = module.title.uppercase(),
                modifier = if (module.categoryId != -1L) {
                    Modifier
                        .clickable {
                            onClickCommunityTitle(module.categoryId, module.title)
                        }
                } else {
                    Modifier
                },
                style = upperStyle(2131099789)
            )

            // LazyListContent builds the row items from this state with kind 1 and receives the
            // station callback.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_unit_3)), content = LazyListContent(kind = 1, data = item, callback = onClickCommunityStation))
        }
    }
}
