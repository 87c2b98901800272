/*
 * Renders one section of modules as a card: an optional header row, then one ModuleRow per module
 * in the section. The section state decides whether the header appears and what it says. Both
 * callbacks go unchanged to every row, so the caller handles clicks.
 */
package app.modules2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.header.SectionHeaderAction
import app.modulerow.ModuleRow
import app.moduleui.ModuleItemState
import app.moduleui.ModuleSectionState
import app.theme.textStyleForColor
import java.util.Locale

@Composable
fun ModuleList(
    item: ModuleSectionState,
    onQuaroTix: (ModuleItemState) -> Unit,
    onClickModule: (ModuleItemState, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before background, so the background is drawn inside the padded area and the
    // padding works as an outer margin around the card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(2131165404))
            .background(colorResource(2131099765))
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(2131165404))
        ) {
            val section = item.section
            val useSectionTitle = item.useSectionTitle
            val title = section.title
            // The header is skipped only when the section's own title is used and it is blank
            if (!useSectionTitle || (useSectionTitle && !title.isBlank())) {
                Row(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(2131165404))
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The section title is uppercased under Locale.ROOT so the result does not
                    // depend on the device language; for example, "news" becomes "NEWS". Otherwise
                    // a fixed string resource is shown.
                    val headerText = if (useSectionTitle) title.uppercase(Locale.ROOT) else stringResource(2131886222)
                    val headerStyle = textStyleForColor(2131099767)
                    Text(text = headerText, style = headerStyle)
                    SectionHeaderAction(null)
                }
            }
            // Rows are built in section order, and the boolean is false only for the first module.
            // An empty module list draws no rows, but the header may still appear.
            section.modules.forEachIndexed { index, module ->
                ModuleRow(ModuleItemState(module), onQuaroTix, onClickModule, index != 0, null)
            }
        }
    }
}
