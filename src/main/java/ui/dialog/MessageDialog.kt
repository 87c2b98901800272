/*
 * Draws a centered message card across the whole space it is given: a mustard warning icon above
 * the supplied text, on a milky-white background with rounded_16dp corners. The outer box fills
 * its bounds so the card can be aligned to its center, and the caller's modifier goes to that
 * outer box.
 */
package ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.R
import androidx.compose.ui.res.dimensionResource
import app.theme.wideStyle

@Composable
fun MessageDialog(
    dialogText: String,
    modifier: Modifier = Modifier,
) = Box(modifier.fillMaxSize()){
        // The card wraps its content, with margin_32dp of padding inside the rounded background.
        Box(
            Modifier
                .background(
                    colorResource(id = R.color.milky_white),
                    RoundedCornerShape(dimensionResource(id = R.dimen.rounded_16dp))
                )
                .padding(dimensionResource(id = R.dimen.margin_32dp))
                .align(Alignment.Center),
            contentAlignment = Alignment.Center
        ) {
            // Stacks the icon over the text with a padding_16dp gap, both centered horizontally.
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_16dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // size sets width and height alike, so the icon is a padding_24dp square.
                Icon(
                    painter = painterResource(id = R.drawable.warning),
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(id = R.dimen.padding_24dp)),
                    tint = colorResource(id = R.color.mustard)
                )

                // The text wraps over as many lines as it needs, so a long message makes the card
                // taller.
                Text(
                    text = dialogText,
                    style = wideStyle(R.color.text_dark)
                )
            }
        }
    }
