/*
 * Emits a loading placeholder as two full-size siblings: a cropped background image, and a
 * centered column with a logo above a progress indicator. It has no container of its own, so how
 * the two are arranged depends on the parent the caller puts it in.
 */
package app.semantics

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics

/**
 * Full-screen placeholder: a background image, then a centered logo above a progress indicator.
 * Both layers are hidden from accessibility services.
 */
@Composable
fun PlaceholderContent(modifier: Modifier = Modifier) {
    // clearAndSetSemantics with an empty block removes the background from the accessibility tree;
    // remember keeps one lambda instance across recompositions.
    val backgroundModifier = Modifier
        .fillMaxSize()
        .background(colorResource(2131099939), RectangleShape)
        .clearAndSetSemantics(remember { NoOpSemanticsActionOne() })

    Image(
        painter = painterResource(2131231572),
        contentDescription = null,
        modifier = backgroundModifier,
        contentScale = ContentScale.Crop,
    )

    // Clearing semantics here also hides the logo's content description from accessibility
    // services, because clearAndSetSemantics clears the semantics of descendants too.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clearAndSetSemantics(remember { NoOpSemanticsActionTwo() }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caller's modifier sizes only the logo, not the outer layers.
        val logoModifier = modifier.size(dimensionResource(2131165869))
        Image(
            painter = painterResource(2131231322),
            contentDescription = stringResource(2131886115),
            modifier = logoModifier,
            contentScale = ContentScale.Fit,
        )
        CircularProgressIndicator(color = colorResource(2131099940))
    }
}
