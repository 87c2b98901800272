package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.sp
import androidx.compose.ui.text.font.FontWeight
import app.theme.createTextStyle

/**
 * A composable function that renders a "Show All" UI component with text and arrow icon.
 * Displays a clickable row with "Show All" text followed by an arrow icon.
 *
 * @param onShowMoreItem the callback action to be executed when the user clicks on the button.
 */
@Composable
fun ShowMoreItem(
    onShowMoreItem: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box takes the full width so the Row can be centered inside it. The Row itself stays only
    // as wide as its text and icon.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Padding comes before clickable, so the click area covers only the text and icon, not the
        // padding around them. Swapping the two would make the padding clickable too. Spacing
        // between the label and the arrow comes from the spacedBy resource, not from padding on
        // either child.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(dimensionResource(id = R.dimen.show_more_padding))
                .clickable { onShowMoreItem() },
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.show_more_spacing)
            )
        ) {
            // "Show All" label
            Text(
                text = stringResource(id = R.string.streams_screen_show_all),
                style = createTextStyle(
                    fontSize = sp(12),
                    fontStyle = FontWeight.Bold,
                    lineHeight = sp(16),
                    color = colorResource(id = R.color.text_secondary)
                )
            )
            // Arrow right icon
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen.show_more_icon_size)),
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "",
                tint = colorResource(id = R.color.icon_secondary)
            )
        }
    }
}
