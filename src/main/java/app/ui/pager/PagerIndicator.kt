/*
 * Draws a row of circular page dots from resource ids, one dot per page. The dot whose index
 * equals currentPage is filled with selectedColor and the rest with unSelectedColor, and every dot
 * gets a 1 dp outline.
 */
package app.ui.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

/**
 * One dot per page in a row: the current page's dot in selectedColor, the others in
 * unSelectedColor, each outlined in textColor. Sizes and colors are resource ids.
 */
@Composable
fun PagerIndicator(
    currentPage: Int,
    pageCount: Int,
    indicatorSize: Int,
    indicatorPadding: Int,
    indicatorSpacing: Int,
    unSelectedColor: Int,
    selectedColor: Int,
    textColor: Int,
    modifier: Modifier = Modifier,
) {
    // The padding goes around the whole row, while the spacing only separates neighbouring dots.
    Row(
        modifier = modifier.padding(dimensionResource(indicatorPadding)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(indicatorSpacing)),
    ) {
        // Dots are indexed from 0 to pageCount minus 1. A currentPage outside that range, such as
        // 5 with pageCount 3, leaves every dot unselected, and a pageCount of 0 draws an empty
        // row.
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(dimensionResource(indicatorSize))
                    .background(colorResource(if (page == currentPage) selectedColor else unSelectedColor), CircleShape)
                    .border(1.dp, colorResource(textColor), CircleShape)
            )
        }
    }
}
