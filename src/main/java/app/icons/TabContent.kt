/*
 * Draws a tab's content as a horizontally centered row. The first tab gets a leading icon inside a
 * fixed-width box. Every tab then shows ScreenContent with its label and a flag saying whether
 * this tab matches the state's display mode index.
 */
package app.icons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.player2.PlayerUiState
import app.R

class TabContent(
    val tabIndex: Int, val uiState: PlayerUiState, val label: String
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Only tab index 0 shows the icon; every other tab shows only ScreenContent.
            if (tabIndex == 0) {

                // The fixed width keeps the icon in a set slot at the start, and with
                // propagateMinConstraints off the icon keeps its own size instead of being
                // stretched to the box's minimum.
                Box(
                    modifier = Modifier.width(dimensionResource(2131165726)),
                    contentAlignment = Alignment.CenterStart,
                    propagateMinConstraints = false
                ) {
                    Icon(
                        painter = painterResource(R.drawable.rounded_change_circle_24),
                        contentDescription = "",
                        modifier = Modifier.padding(
                            end = dimensionResource(2131165725)
                        ),
                        tint = colorResource(R.color.fairdawn80)
                    )
                }
            }
            // The selected flag is true when tabIndex equals displayModeIndex, for example tab 1
            // with index 1; the third argument is always null here.
            ScreenContent(
                tabIndex == uiState.displayModeIndex,
                label,
                null
            )
        }
    }
}
