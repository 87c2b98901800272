/*
 * Draws a fixed-height top bar for a match screen: a divider above a TopAppBar whose back arrow
 * calls onBackPressed and whose title can show a compact scoreline. drawInfoCard lays that
 * scoreline out as a row of five items: local abbreviation, local shield, score, visitor shield
 * and visitor abbreviation. drawLabeledText builds the text items and drawCaptionRow builds the
 * shield images. Each text item carries a content description naming the team or teams, so
 * accessibility services are given names rather than only abbreviations or numbers.
 */
@file:JvmName("BackScreenContent")
package app.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.bo.MatchBo
import app.theme.screenWindowInsets as appBarWindowInsets
import app.theme.chipStyle
import app.image.compose.AsyncImage

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun drawBackScreen(
    match: MatchBo,
    showMatchInfo: Boolean,
    onBackPressed: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(2131166310)),
    ) {
        HorizontalDivider(
            thickness = dimensionResource(2131166309),
            color = colorResource(2131099785),
        )
        // The title slot stays empty when showMatchInfo is false, leaving only the back button;
        // the navigation icon has no content description.
        TopAppBar(
            title = { if (showMatchInfo) drawInfoCard(match) },
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                IconButton(onClick = onBackPressed) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            windowInsets = appBarWindowInsets(),
            colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(2131099784)),
        )
    }
}

@Composable
fun drawInfoCard(match: MatchBo, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166311)),
    ) {

        drawLabeledText(match.localAbbreviation, match.local)
        drawCaptionRow(match.localShield, match.local)
        // The score text is built from both goal counts, so localGoals 2 and visitorGoals 1 give
        // "2 - 1", and it is labelled with both team names.
        drawLabeledText(
            text = "${match.localGoals} - ${match.visitorGoals}",
            label = "${match.local} ${match.visitor}",
        )
        drawCaptionRow(match.visitorShield, match.visitor)
        drawLabeledText(match.visitorAbbreviation, match.visitor)
    }
}

@Composable
fun drawCaptionRow(
    image: String,
    label: String,
    modifier: Modifier = Modifier,
) {
    // The shield image is centred inside a circle-filled box, and the box is sized by a different
    // dimension from the image inside it.
    Box(
        modifier = modifier
            .size(dimensionResource(2131166313))
            .background(colorResource(2131099976), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            model = image,
            contentDescription = label,
            modifier = modifier.size(dimensionResource(2131166314)),
        )
    }
}

@Composable
private fun drawLabeledText(
    text: String,
    label: String,
    modifier: Modifier = Modifier,
) {
    val style = chipStyle(2131099787)
    // The label is set as the content description through semantics, so the text is described by a
    // full name, such as the team name behind an abbreviation.
    Text(
        text = text,
        modifier = modifier.semantics { contentDescription = label },
        style = style,
    )
}
