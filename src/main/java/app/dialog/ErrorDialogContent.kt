/*
 * Lays out an error as a full-width, horizontally centred column: an icon, the upper-cased title,
 * the centred description and one button. The button does nothing but call the dismiss callback it
 * is given, so closing the dialog is up to the caller. Spacing, colours and sizes come from
 * resource ids, so the look is changed in resources rather than here.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.error.ErrorItem
import app.theme.bodyTextStyle
import app.theme.titleTextStyle
import androidx.compose.ui.res.dimensionResource

@Composable
fun ErrorDialogContent(
    item: ErrorItem,
    onDismiss: () -> Unit,
) {
    // The same dimension sets the gap between children and the description's side padding, so
    // changing it moves both.
    Column(
        Modifier.fillMaxWidth(),
        Arrangement.spacedBy(dimensionResource(2131165827)),
        Alignment.CenterHorizontally,
    ) {
        // Icon
        Icon(
            painterResource(2131231133),
            "",
            tint = colorResource(2131099919),
        )

        // Title
        Text(
            item.title.uppercase(),
            style = titleTextStyle(2131099922)
        )

        // Description
        Text(
            item.description,
            Modifier.padding(horizontal = dimensionResource(2131165827)),
            textAlign = TextAlign.Center,
            style = bodyTextStyle(2131099921),
        )

        // Continue button
        Button(
            onDismiss,
            Modifier.padding(vertical = dimensionResource(2131165826)).wrapContentSize(),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(
                colorResource(2131099915)
            ),
        ) {
            // The label is a hard-coded string, not a string resource, so it does not follow the
            // app's localisation. Its colour and size are also fixed here rather than taken from
            // the theme.
            Text("VALE", color = Color.White, fontSize = 14.sp)
        }
    }
}
