/*
 * Renders one entry of a page number list like PageItemContent but without measuring layout: the
 * entry right after a derived reference index is drawn larger in the selected color, and its
 * accessibility label uses the page-number string instead of the item-number one. LazyListContent
 * builds one instance per list fill for its kind 0 branch.
 */
package app.delay.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.delay.component.ContentDescriptionSemantics
import app.navigation2.SupplierDispatch
import app.theme.sp
import app.theme.textStyleFor
import utils.parseLongOrNull

class PageItemContentSimple(
    val items: ArrayList<Int>,
    val state: LazyListState,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, idx: Int) {
        // remember keeps one derived state per item across recompositions; its value is read
        // below, so the item recomposes when the reference index changes.
        val selectedIndex = remember { derivedStateOf(SupplierDispatch(state, 1)) }
        // the item right after the reference index is the highlighted one
        val isSelected = idx - 1 == selectedIndex.value
        // The content description gives screen readers the formatted page number; a null parse
        // result falls back to an empty string.
        val itemNumberText = stringResource(
            R.string.station_lineup_page_number,
            items[idx].toString().parseLongOrNull() ?: "",
        )
        // Only bottom padding from the dimension resource spaces the entries; nothing here
        // captures coordinates.
        val itemModifier: Modifier = Modifier.padding(bottom = dimensionResource(R.dimen.page_item_bottom_padding))
        Box(modifier = itemModifier) {
            Text(
                items[idx].toString(),
                modifier = Modifier.semantics(properties = ContentDescriptionSemantics(itemNumberText)),
                style = if (isSelected) {
                    // E.g. with a reference index of 4, item 5 gets 44 sp bold text on a 53 sp
                    // line, every other item 34 sp on 41 sp.
                    textStyleFor(
                        fontSize = sp(44),
                        fontStyle = FontWeight.Bold,
                        lineHeight = sp(53),
                        color = colorResource(R.color.station_page_item_selected),
                        textAlign = 3,
                    )
                } else {
                    textStyleFor(
                        fontSize = sp(34),
                        fontStyle = FontWeight.Bold,
                        lineHeight = sp(41),
                        color = colorResource(R.color.station_page_item_default),
                        textAlign = 3,
                    )
                },
            )
        }
    }
}
