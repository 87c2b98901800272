/*
 * Shows a dialog item over the full screen, with a confirmation area pinned to its bottom edge.
 * The area holds a row with a text and a checkbox, and a full-width button below that row. The
 * checkbox state lives in remembered local state that starts checked. Tapping the button hands the
 * current value to onAcceptDialog. The composable does not close itself or change anything else.
 */
package app.ui.terms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.ui.dialog2.dialogItem as DialogItemContent
import app.content.DialogItem
import app.theme.bodyStyleSmall
import app.theme.headlineStyle

/**
    Show the dialog item with a checkbox, checked at start,
    and an ok button that passes the checkbox state on
*/
@Composable
fun TermsAcceptDialog(
    item: DialogItem,
    onAcceptDialog: ((Boolean) -> Unit),
    modifier: Modifier = Modifier
) {
    // remember keeps the value across recompositions, so the checkbox stays as the user left it.
    // Because it starts as true, pressing the button without touching the checkbox passes true.
    val isAccepted = remember { mutableStateOf(true) }
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // Drawn first, so the bottom-aligned Column is placed over it inside the same Box.
        DialogItemContent(item)
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            // SpaceBetween puts the text at the start edge and the checkbox at the end edge of the
            // row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(
                            id = R.dimen.terms_row_horizontal_padding
                        ),
                        vertical = dimensionResource(
                            id = R.dimen.terms_row_vertical_padding
                        )
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed width and the two-line limit keep long text from pushing the checkbox
                // out of the row.
                Text(
                    text = stringResource(id = R.string.declining),
                    modifier = Modifier.width(dimensionResource(id = R.dimen.terms_text_width)),
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = bodyStyleSmall(R.color.black)
                )
                // Each change is written straight into isAccepted, which recomposes the checkbox
                // with the new value.
                Checkbox(
                    checked = isAccepted.value,
                    onCheckedChange = {
                        isAccepted.value = it
                    },
                    colors = CheckboxDefaults.colors(colorResource(id = R.color.green_76C238))
                )
            }
            // The lambda reads isAccepted when it is clicked, not when it is composed, so it
            // passes the latest state.
            Button(
                onClick = { onAcceptDialog(isAccepted.value) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(
                            id = R.dimen.margin_size_large
                        ),
                        vertical = dimensionResource(
                            id = R.dimen.margin_size_xsmall
                        )
                    ),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(colorResource(id = R.color.orange_fe7607))
            ) {
                Text(
                    text = stringResource(id = R.string.ok),
                    color = colorResource(id = R.color.white),
                    style = headlineStyle(R.color.white)
                )
            }
        }
    }
}
