/*
 * Draws a module header card over a two-color backdrop. An outer Box stacks a fixed-height column
 * of two equal color bands behind a fixed-width card. The card shows the module image, then the
 * title, subtitle and header text, all taken from the module in the state. The showTopBar callback
 * is wired only to the title's modifier.
 */
package dratevex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import images.ImageLoader
import app.image.ImageScale
import app.image.ImageSize
import app.image.compose.AsyncImage
import app.theme.featureStyle
import app.theme.footnoteStyle
import app.theme.paragraphStyle
import app.ui.state.LorriTiaHeaderState
import downloadedmedia.viewmodel.tv
import java.util.Locale

@Composable
fun DrateVexItem(state: LorriTiaHeaderState, showTopBar: (Unit) -> Unit, modifier: Modifier = Modifier) {
    // TopCenter alignment places the card over the backdrop, centered horizontally and pinned to
    // the top, and wrapContentHeight lets the Box grow to its taller child.
    Box(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Two-tone backdrop drawn behind the centered card
        Column(modifier = Modifier.height(dimensionResource(2131166678)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Both bands have weight 1f, so each takes half of the column's fixed height.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth().background(colorResource(2131100027), RectangleShape)
            )
            // This lower band and the band above it form the backdrop that the narrower card
            // overlaps.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth().background(colorResource(2131100029), RectangleShape)
            )
        }
        // The fixed width keeps the card narrower than the full-width backdrop, so the bands show
        // at its sides. Padding comes after background, so the inset stays inside the colored
        // area.
        Column(
            modifier = Modifier.width(dimensionResource(2131166682)).background(colorResource(2131100028), RectangleShape).padding(dimensionResource(2131166676)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is loaded from the module's imgUrl at a square size, and its content
            // description is a string formatted with the module title.
            AsyncImage(
                model = ImageLoader.load(LocalContext.current, state.module.imgUrl, ImageSize.SQUARE_264_X3, ImageScale.SQUARE_IMAGE, true),
                stringResource(2131886228, state.module.title),
                modifier = Modifier.size(dimensionResource(2131166679))
            )
            // remember keeps one lambda instance across recompositions, and each Unit it receives
            // is passed on to showTopBar.
            val onTitleEvent = remember { { value: Unit -> showTopBar(value) } }
            // Locale.ROOT makes the uppercasing independent of the device locale, so a
            // Turkish-locale device still turns "i" into "I".
            Text(
                text = state.module.title.uppercase(Locale.ROOT),
                style = featureStyle(2131100032),
                modifier = Modifier.padding(top = dimensionResource(2131166681)).tv(onTitleEvent),
                textAlign = TextAlign.Center
            )
            // The subtitle is uppercased the same locale-independent way as the title.
            Text(
                text = state.module.subTitle.uppercase(Locale.ROOT),
                style = paragraphStyle(2131100031),
                modifier = Modifier.padding(top = dimensionResource(2131166680)),
                textAlign = TextAlign.Center
            )
            // The header text is shown as given, unlike the uppercased title and subtitle.
            Text(
                text = state.module.header,
                style = footnoteStyle(2131100030),
                modifier = Modifier.padding(top = dimensionResource(2131166677)),
                textAlign = TextAlign.Center
            )
        }
    }
}
