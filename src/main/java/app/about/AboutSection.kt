/*
 * Renders an about card for the module held in a TitleModuleState. It shows a full-width author
 * image on top, then a centred column with the author's name, info and description. All four
 * values are read from the same ModuleVo. The outer Box and the inner Column each apply space_10dp
 * of padding, so the content sits inside two layers of inset.
 */
package app.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.module.ModuleVo
import app.fendenix.viewmodel.ConfigProvider
import app.R
import app.theme.boldStyle
import app.theme.descriptionStyle
import app.theme.headlineStyle
import app.ui.state.TitleModuleState
import utils.resolveSvgImageRequest
import app.image.compose.AsyncImage

@Composable
fun AboutSection(state: TitleModuleState, modifier: Modifier = Modifier) {
    // The module is read once here, and every image URL and text below comes from this one object.
    val module: ModuleVo = state.module
    // Padding comes before background, so this first space_10dp is an uncoloured outer margin and
    // the about_background colour starts inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.space_10dp))
            .background(colorResource(R.color.about_background))
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.space_10dp))
        ) {
            // Crop fills the full width and the fixed about_image_height, cutting off whatever
            // overflows rather than leaving empty bands.
            AsyncImage(
                model = module.authorImgUrl.resolveSvgImageRequest(LocalContext.current),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.about_image_height))
                    .padding(bottom = dimensionResource(R.dimen.about_image_bottom_padding)),
                contentScale = ContentScale.Crop
            )
            // spacedBy puts about_text_spacing only between neighbouring texts, giving two gaps
            // for three texts and none at the top or bottom.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.about_text_spacing)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both numbers go through ConfigProvider.toDensityScaledSp instead of being used
                // as fixed sp values.
                Text(
                    text = module.authorName,
                    style = headlineStyle(
                        ConfigProvider.toDensityScaledSp(40),
                        FontWeight.Bold,
                        ConfigProvider.toDensityScaledSp(44),
                        colorResource(R.color.about_title_text),
                        TextAlign.Center
                    )
                )
                Text(
                    text = module.authorInfo,
                    style = boldStyle(R.color.about_info_text)
                )
                Text(
                    text = module.authorDescription,
                    style = descriptionStyle(R.color.about_description_text)
                )
            }
        }
    }
}
