package app.ui.pager

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

/**
 * One dot per page in a row; the dot of currentPage takes selectedColor, the others
 * unSelectedColor, each outlined in textColor.
 */
@Composable
fun PagerIndicator(
    currentPage: Int,
    pageCount: Int,
    @DimenRes indicatorSize: Int,
    @DimenRes indicatorPadding: Int,
    @DimenRes indicatorSpacing: Int,
    @ColorRes unSelectedColor: Int,
    @ColorRes selectedColor: Int,
    @ColorRes textColor: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(dimensionResource(indicatorPadding)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(indicatorSpacing)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(dimensionResource(indicatorSize))
                    .border(1.dp, colorResource(textColor), CircleShape)
                    .background(colorResource(if (page == currentPage) selectedColor else unSelectedColor), CircleShape)
            )
        }
    }
}
