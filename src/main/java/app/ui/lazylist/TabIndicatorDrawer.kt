/*
 * A tab-row indicator is drawn under the tab whose index is held in tabRowState, using a fixed
 * color and height from resources.
 */
package app.ui.lazylist

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.R

class TabIndicatorDrawer(
    private val tabRowState: MutableIntState,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) = with(TabRowDefaults) {
        // Reading intValue inside the composable makes the indicator recompose when the index
        // changes. The index must be within tabPositions, or the lookup throws.
        Indicator(
            Modifier.tabIndicatorOffset(
                tabPositions[tabRowState.intValue]
            ), color = colorResource(R.color.dictionaries_red), height = dimensionResource(R.dimen.tabHeight)
        )
    }
}
