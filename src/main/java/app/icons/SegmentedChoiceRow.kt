/*
 * Renders one segmented button per label inside a single-choice row. The segment whose index
 * equals the state's display mode index is marked selected. Clicking a segment builds a
 * ClearAction from the view model and that segment's index, then runs it.
 */
package app.icons

import androidx.compose.foundation.layout.height
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import app.player.miniplayer.PlayerViewModel
import app.player2.PlayerUiState

class SegmentedChoiceRow(
    val uiState: PlayerUiState,
    val settings: PlayerViewModel,
    val items: List<String>,
) : @Composable (SingleChoiceSegmentedButtonRowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: SingleChoiceSegmentedButtonRowScope) {
        // The index drives the shape, the selection and the click. With three items, index 0 gets
        // the leading item shape and index 2 gets the trailing one.
        items.forEachIndexed { index, label ->
            // This app variant uses square segments instead of the rounded default
            val shape: Shape = if (settings.appName == "Sample Radio") {
                RectangleShape
            } else {
                SegmentedButtonDefaults.itemShape(index = index, count = items.size)
            }
            // Active and inactive states each use one color for both border and container, so a
            // segment's border matches its fill.
            val colors = SegmentedButtonDefaults.colors(
                activeBorderColor = colorResource(2131099848),
                activeContainerColor = colorResource(2131099848),
                inactiveBorderColor = colorResource(2131099859),
                inactiveContainerColor = colorResource(2131099859),
            )
            // The selected flag, the icon and the bold label all use the same index comparison.
            // With an in-range index exactly one segment looks active, and with an out-of-range
            // index none does.
            rowScope.SegmentedButton(
                selected = uiState.displayModeIndex == index,
                modifier = Modifier.height(dimensionResource(2131165684)),
                onClick = { ClearAction(settings, index).invoke() },
                shape = shape,
                icon = {
                    SegmentedButtonDefaults.Icon(active = uiState.displayModeIndex == index)
                },
                label = {
                    Text(
                        text = label,
                        fontWeight = if (uiState.displayModeIndex == index) FontWeight.Bold else FontWeight.Normal,
                    )
                },
                colors = colors,
                enabled = true,
                interactionSource = null,
            )
        }
    }
}
