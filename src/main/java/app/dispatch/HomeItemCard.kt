/*
 * Draws a fixed-height card for one home-screen module: a full-size background image with a text
 * block and a button layered over it. The module's imageScale picks the variant, which decides the
 * background source, whether an icon shows and where the subtitle text comes from. Pressing the
 * button converts the whole linked item into an AudioModuleVo and hands it to onOpenDetail. With
 * the default callback the press does nothing. All values are read from moduleLinkedItem during
 * composition, and no state is held here.
 */
package app.dispatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.data.audio.AudioModuleVo
import app.image.ImageSize
import app.image.ImageUrlBuilder
import app.image.ImageScale
import app.model.ModuleType
import app.theme.appFontMedium
import app.theme.appFontSemiBold
import app.ui.components2.ToggleIconButton
import app.ui.state.ModuleLinkedItem
import app.image.compose.AsyncImage
import java.util.Locale

@Composable
fun HomeItemContent(moduleLinkedItem: ModuleLinkedItem, onOpenDetail: (AudioModuleVo) -> Unit = {}) {
    val module = moduleLinkedItem.module
    // The outer Box has full width and a fixed height from a dimension resource; its children
    // stack, so the image drawn first sits beneath the overlay Box drawn after it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = 2131165817))
    ) {
        // ImageBanner modules use a bundled drawable, so their imageUrl is not loaded by this
        // card.
        if (module.imageScale == ModuleType.ImageBanner) {
            Image(
                painter = painterResource(id = 2131231345),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // Every other type loads module.imageUrl through ImageUrlBuilder at a fixed size id
            // with a progress indicator, and Crop fills the box and trims whatever overflows the
            // card's shape.
            AsyncImage(
                model = ImageUrlBuilder.build(
                    context = LocalContext.current,
                    url = module.imageUrl,
                    sizeId = ImageSize.SIZE_328_184_X3,
                    imageScale = ImageScale.STRETCHED_IMAGE,
                    showProgress = true
                ),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        Box(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = 2131165815))
                .fillMaxSize()
        ) {
            // The column has a fixed width, so the title and subtitle wrap inside that width
            // rather than spanning the whole card.
            Column(
                modifier = Modifier
                    .width(dimensionResource(id = 2131165813)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131165814)),
                horizontalAlignment = Alignment.Start
            ) {
                // Uppercasing with Locale.ROOT gives the same letters on every device, whereas the
                // default locale could change some, for example a Turkish locale turns i into a
                // dotted capital.
                Text(
                    text = module.title.uppercase(Locale.ROOT),
                    style = appFontSemiBold(2131099902),
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = 2131165822),
                            start = dimensionResource(id = 2131165821)
                        )
                )
                HorizontalDivider(
                    thickness = dimensionResource(id = 2131165816),
                    color = Color.White
                )
                Row(
                    modifier = Modifier
                        .padding(start = dimensionResource(id = 2131165821)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131165819)),
                    verticalAlignment = Alignment.Top
                ) {
                    // Only ModuleMonologue and StationBanner get a leading icon, each with its own
                    // drawable; other types show the subtitle alone at the row's start.
                    if (module.imageScale == ModuleType.ModuleMonologue || module.imageScale == ModuleType.StationBanner) {
                        Icon(
                            painter = painterResource(id = if (module.imageScale == ModuleType.ModuleMonologue) 2131231312 else 2131231325),
                            contentDescription = "",
                            modifier = Modifier
                                .size(dimensionResource(id = 2131165818))
                                .align(alignment = Alignment.CenterVertically),
                            tint = Color.White
                        )
                    }
                    // For ImageBanner a fixed string resource replaces module.subTitle, matching
                    // the bundled background chosen above.
                    Text(
                        text = (if (module.imageScale == ModuleType.ImageBanner) stringResource(id = 2131886980) else module.subTitle).uppercase(Locale.ROOT),
                        style = appFontMedium(2131099901),
                        modifier = Modifier
                            .padding(top = dimensionResource(id = 2131165820))
                    )
                }
            }
            // The button sits at the bottom-end corner of the overlay box, inside its vertical
            // padding; toAudioModuleVo runs only when the button is pressed, not on each
            // composition.
            ToggleIconButton(
                2131165812,
                2131165810,
                { onOpenDetail(moduleLinkedItem.toAudioModuleVo()) },
                true,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = 2131165811))
                    .align(Alignment.BottomEnd)
            )
        }
    }
}
