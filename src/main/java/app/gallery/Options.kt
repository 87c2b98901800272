/*
 * Draws a clickable option row with a title on the left and a tinted icon on the right, pushed
 * apart by SpaceBetween and centred vertically. OptionRow fixes the row's size from dimension
 * resources, pads it, and wraps the caller's click callback in a remembered NavigateUpLambda
 * before composing OptionTitle and then OptionIcon.
 */
package app.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.navigation2.NavigateUpLambda
import app.R
import androidx.compose.ui.res.dimensionResource
import app.theme.displayStyle
import androidx.compose.ui.res.stringResource

@Composable
fun OptionIcon(
    iconRes: Int,
    modifier: Modifier = Modifier
) {
    // With a null content description the icon is decorative to accessibility services, so only
    // the title is announced; its square size comes from a dimension resource.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = modifier.size(dimensionResource(id = R.dimen.basic_rounded_icon_padding)),
        tint = colorResource(id = R.color.colorContentSelection)
    )
}

@Composable
fun OptionRow(
    titleRes: Int,
    iconRes: Int,
    onOptionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because size comes before padding, the padding eats into the fixed size, and clickable,
    // placed after padding, only covers the inner area. Keying remember on onOptionClick builds a
    // new wrapper only when the callback changes.
    val rowModifier = modifier
        .size(
            width = dimensionResource(id = R.dimen.option_row_width),
            height = dimensionResource(id = R.dimen.option_row_height)
        )
        .padding(horizontal = dimensionResource(id = R.dimen.card_top_level_horizontal_margin))
        .clickable(
            onClick = remember(onOptionClick) { NavigateUpLambda(onOptionClick, 1) } as () -> Unit
        )
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Title first and icon second, so SpaceBetween puts the icon at the far end.
        OptionTitle(titleRes)
        OptionIcon(iconRes)
    }
}

@Composable
fun OptionTitle(
    titleRes: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = titleRes),
        modifier = modifier,
        style = displayStyle(R.color.colorContentTitle)
    )
}
