/*
 * Renders a bulletin module in a padded column: an upper-cased title and a divider when the title
 * isn't blank, then one ModuleItem per sub-module in order, all sharing the same two callbacks.
 */
package app.stations2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.quarotix.ModuleItem
import app.ui.state.BulletinItemState
import app.ui.state.BulletinListState
import app.ui2.SectionDivider
import app.theme.kickerStyle
import java.util.Locale

@Composable
fun showModuleSections(
    bulletinListState: BulletinListState,
    onQuaroTix: (SubModuleVo) -> Unit,
    onClickModule: (SubModuleVo, Boolean) -> Unit,
   modifier: Modifier = Modifier,
) {

    Box(
        modifier = modifier
    ) {

        Column(modifier = Modifier.padding(dimensionResource(2131165311))) {
           showStationTitle(bulletinListState)

            Column {
                // The last argument is index != 0, so with three sub-modules the items get false,
                // true, true.
                bulletinListState.module.subModules.forEachIndexed{index , module ->
                    ModuleItem(BulletinItemState(module), onQuaroTix, onClickModule, index!=0)
                }
            }
        }
    }
}

@Composable
fun showStationTitle(bulletinListState:  BulletinListState, modifier: Modifier = Modifier) {
    // Blank titles, whether empty or only whitespace, skip both the text and the divider below it.
    if (!bulletinListState.module.title.isBlank()) {
        // Locale.ROOT makes the casing independent of the device locale, so a Turkish locale
        // doesn't turn i into a dotted capital I.
        val upperCaseTitle =
            bulletinListState.module.title.uppercase(Locale.ROOT)
        Text(
            text = upperCaseTitle,
            modifier = modifier
                .padding(bottom = dimensionResource(2131165312)),
            style = kickerStyle(2131099742)
        )
        SectionDivider()
    }
}
