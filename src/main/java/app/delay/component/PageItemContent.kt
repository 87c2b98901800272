/*
 * Renders one entry of a page number list, enlarging the entry just after a derived reference
 * index and recording measured entry heights into two shared float holders. PageListContent builds
 * one instance per list fill and hands it each item index; the holders stay with their creator,
 * who can read the values after layout.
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
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.theme.sp
import app.theme.textStyleFor
import utils.parseLongOrNull
import kotlin.jvm.internal.Ref

class PageItemContent(
    val items: ArrayList<Int>,
    val state: LazyListState,
    val widthRef: Ref.FloatRef,
    val heightRef: Ref.FloatRef,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, idx: Int) {
        // remember keeps the derived state across recompositions, so the index is recomputed only
        // when the state it reads changes.
        val selectedIndex = remember { derivedStateOf(app.navigation2.SupplierDispatch(state, 1)) }
        // the item right after the reference index is the highlighted one
        val isSelected = idx - 1 == selectedIndex.value
        // The empty-string fallback covers a null result from parseLongOrNull.
        val itemNumberText = stringResource(
            R.string.station_lineup_item_number,
            items[idx].toString().parseLongOrNull() ?: "",
        )
        var itemModifier: Modifier = Modifier.padding(bottom = dimensionResource(R.dimen.page_item_bottom_padding))
        // Both branches capture with kind 0, so each writes a height; the selected item's goes to
        // widthRef, and every other item overwrites heightRef, leaving the value from whichever
        // was positioned last.
        itemModifier = if (isSelected) {
            itemModifier.onGloballyPositioned(CoordinatesCapture(widthRef, 0))
        } else {
            itemModifier.onGloballyPositioned(CoordinatesCapture(heightRef, 0))
        }
        Box(modifier = itemModifier) {
            Text(
                items[idx].toString(),
                modifier = Modifier.semantics(properties = ContentDescriptionSemantics(itemNumberText)),
                style = if (isSelected) {
                    // Selected entries use 44 sp text on a 53 sp line in the selected color;
                    // others use 34 on 41 in the default color.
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
