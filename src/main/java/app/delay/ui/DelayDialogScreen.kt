/*
 * Renders the delay dialog body as a fixed-width column with an uppercased title above a square
 * box. The data comes from a SubModuleVo held in the RenneVanSource's source. The box draws the
 * same image URL in each of its four corners and centres a circular, disabled button from
 * buttonContentLambda over them. All sizes, spacing and colours come from resources, so layout
 * changes are made there.
 */
package app.delay.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.audio.RenneVanSource
import app.image.compose.AsyncImage
import app.module.SubModuleVo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import java.util.Locale
import utils.resolveSvgImageRequest

@Composable
fun DelayDialogContent(delayConfig: RenneVanSource) {
    // The source must be a SubModuleVo; any other type makes this cast throw ClassCastException
    // during composition.
    val content = delayConfig.source as SubModuleVo
    // Uses the same dimension as the square box below, so the square spans the full dialog width.
    Box(
        modifier = Modifier.width(
            dimensionResource(2131166717)
        )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(2131166715)
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Locale.ROOT keeps the result independent of device language; under a Turkish locale,
            // for example, "i" would otherwise become a dotted capital İ.
            val text = content.title.uppercase(Locale.ROOT)
            val style = upperStyle.upperStyle(
                2131100058
            )
            Text(
                text = text, style = style
            )
            val properties = Modifier.size(
                dimensionResource(2131166717)
            )
            Box(
                modifier = properties
            ) {
                // All four corner images load this one URL, each building its request with the
                // current Context.
                val description = content.imgUrl
                // One image in each corner of the box
                AsyncImage(
                    model = description.resolveSvgImageRequest(LocalContext.current),
                    contentDescription = "",
                    modifier = Modifier.size(
                        dimensionResource(2131166716)
                    ).align(Alignment.TopStart),
                )
                // Unlike the top-start image, this and the remaining two images crop to fill their
                // square.
                AsyncImage(
                    model = description.resolveSvgImageRequest(LocalContext.current),
                    contentDescription = "",
                    modifier = Modifier.size(
                        dimensionResource(2131166716)
                    ).align(Alignment.TopEnd),
                    contentScale = ContentScale.Crop,
                )
                AsyncImage(
                    model = description.resolveSvgImageRequest(LocalContext.current),
                    contentDescription = "",
                    modifier = Modifier.size(
                        dimensionResource(2131166716)
                    ).align(Alignment.BottomStart),
                    contentScale = ContentScale.Crop,
                )
                AsyncImage(
                    model = description.resolveSvgImageRequest(LocalContext.current),
                    contentDescription = "",
                    modifier = Modifier.size(
                        dimensionResource(2131166716)
                    ).align(Alignment.BottomEnd),
                    contentScale = ContentScale.Crop,
                )
                // Only the container colour is set here; the other button colours keep the
                // Material defaults.
                val color = ButtonDefaults.buttonColors(
                    colorResource(id = 2131099773),
                )
                val buttonDimension = dimensionResource(2131166714)
                // The remembered no-op handler keeps one lambda instance across recompositions.
                val box = remember { {} }
                // The positional arguments are onClick, modifier and enabled = false, so the
                // button ignores taps and sits as a centred decoration.
                Button(box, Modifier.size(buttonDimension).align(Alignment.Center), false, shape = CircleShape,
                    colors = color, content = buttonContentLambda
                )
            }
        }
    }
}
