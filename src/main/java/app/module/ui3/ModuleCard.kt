/*
 * Renders a clickable card for the module held in ModuleState. The card shows a title, then square
 * cropped artwork beside a fixed-height info block, then a footer with a caption, an author image
 * and a toggle button. A tap anywhere on the card passes the module id and section type to
 * onClickModule. The toggle instead passes the state's audioModule, which may be null, to
 * onQuaroTix. Nothing is remembered between compositions, and every value is read again from
 * moduleState.module on each pass.
 */
package app.module.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.data.audio.AudioModuleVo
import app.image.compose.AsyncImage
import app.image.ImageSize
import images.ImageLoader
import app.image.ImageScale
import app.section.SectionType
import app.theme.moduleCaptionStyle
import app.theme.moduleInfoStyle
import app.theme.moduleTitleStyle
import app.ui.components2.ToggleIconButton
import app.ui.state.ModuleState

@Composable
internal fun showModule(
    moduleState: ModuleState,
    onQuaroTix: (AudioModuleVo?) -> Unit,
    onClickModule: (Long?, SectionType?) -> Unit,
) {
    // The click handler is attached after the horizontal padding, so only the inner area responds.
    // onClickLabel gives accessibility services a spoken name for the action.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131166883))
            .clickable(onClickLabel = stringResource(2131886244)) {
                // The callback's types allow both arguments to be null, and they are forwarded as
                // they are with no check here.
                onClickModule(moduleState.module.id, moduleState.sectionType)
            }
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166882))) {
            moduleState.module.apply {
                Text(
                    text = title,
                    style = moduleTitleStyle(2131100133)
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166881))
                ) {
                    // The artwork is requested at a square size variant and cropped, so images of
                    // other shapes fill the square box instead of leaving gaps around it.
                    AsyncImage(
                        model = ImageLoader.load(
                            LocalContext.current,
                            imgUrl,
                            ImageSize.SQUARE_120_X3,
                            ImageScale.SQUARE_IMAGE,
                            true
                        ),
                        contentDescription = "",
                        modifier = Modifier.size(dimensionResource(2131166884)),
                        contentScale = ContentScale.Crop
                    )
                    // The height is fixed rather than wrapped to content, so a longer subtitle or
                    // header does not make this block or the card taller.
                    Column(modifier = Modifier.height(dimensionResource(2131166887))) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166888))
                        ) {
                            Image(
                                painter = painterResource(2131231161),
                                contentDescription = "",
                                modifier = Modifier.size(dimensionResource(2131166885))
                            )
                            Text(
                                text = subTitle,
                                overflow = TextOverflow.Ellipsis,
                                style = moduleInfoStyle(2131100131),
                            )
                        }
                        Text(
                            text = header,
                            style = moduleInfoStyle(2131100132),
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166879)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this column all the width the button does not take. The
                    // toggle therefore keeps its own size at the row's end however long the
                    // caption is.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166880))
                    ) {
                        Text(
                            text = subHeader,
                            style = moduleCaptionStyle(2131100130),
                        )
                        // The author image is loaded at original size and fitted to a fixed width,
                        // so its aspect ratio is kept and its height follows from the image
                        // itself.
                        AsyncImage(
                            model = ImageLoader.load(
                                LocalContext.current,
                                authorImgUrl,
                                ImageSize.ORIGINAL,
                                ImageScale.SQUARE_IMAGE,
                                false
                            ),
                            contentDescription = "",
                            modifier = Modifier.width(dimensionResource(2131166886)),
                            contentScale = ContentScale.Fit
                        )
                    }
                    // The toggle's click is separate from the card's, and it passes
                    // moduleState.audioModule rather than the module whose fields the card
                    // displays.
                    ToggleIconButton(
                        2131166878,
                        2131166877,
                        { onQuaroTix(moduleState.audioModule) },
                        false
                    )
                }
            }
        }
    }
}
