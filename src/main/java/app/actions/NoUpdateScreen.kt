/*
 * Shows a full-screen prompt suggesting an app update over a cropped background image: a
 * fixed-width panel holds an icon, a title, a message and two buttons, plus a close button in its
 * top end corner. The message comes from the view model's state flow and falls back to a string
 * resource, while button widths and heights depend on the view model's store link flag. The
 * primary button asks the view model to open the update through the platform URI handler; the
 * close button and the secondary button both call skipUpdate and then report false to the caller.
 */
@file:JvmName("NoUpdateScreen")
package app.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.theme.bodyStyle
import app.theme.titleStyle
import app.update4.UpdateViewModel

/**
 * The view model defaults to the one Hilt provides for the nearest ViewModelStoreOwner, so callers
 * can pass their own. This code invokes onNoUpdate only from the two dismiss paths, and always
 * with false.
 */
@Composable
fun showNoUpdateScreen(
    onNoUpdate: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: UpdateViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes the
    // parts that read state.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // This is read here because composition locals can only be read during composition. The
    // button's click lambda captures it for openUpdate.
    val uriHandler = LocalUriHandler.current

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background_light)),
        contentAlignment = Alignment.Center,
    ) {
        // Crop scales the image to cover the whole box and clips any overflow. The empty semantics
        // block hides this decorative layer from accessibility services.
        Image(
            painter = painterResource(id = R.drawable.bg_no_update),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = 2131099836))
                .clearAndSetSemantics { },
            contentScale = ContentScale.Crop,
        )
        // Box children stack in declaration order, so the close button and the column share this
        // panel, both anchored to the top end corner.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .width(dimensionResource(id = 2131166807))
                .background(colorResource(id = 2131100118)),
            contentAlignment = Alignment.TopEnd,
        ) {
            // skipUpdate runs before onNoUpdate so the view model is told of the skip before the
            // caller reacts, matching the order in the secondary button below.
            IconButton(onClick = {
                viewModel.skipUpdate()
                onNoUpdate(false)
            }) {
                UpdateScreenComposables.UpdateIcon()
            }
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(id = 2131166805),
                    end = dimensionResource(id = 2131166804),
                    top = dimensionResource(id = 2131166806),
                    bottom = dimensionResource(id = 2131166803),
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(id = 2131231134),
                    contentDescription = "",
                    tint = colorResource(id = 2131100119),
                )
                Text(
                    text = stringResource(id = 2131886894),
                    modifier = Modifier
                        .width(dimensionResource(id = 2131166816))
                        .padding(
                            top = dimensionResource(id = 2131166818),
                            bottom = dimensionResource(id = 2131166817),
                        ),
                    style = titleStyle(2131100120),
                )
                // Falls back to the default message when the state has no text
                val message = state.suggestUpdateText.takeIf { it.isNotBlank() }
                    ?: stringResource(id = R.string.suggest_update_message)
                // Text made only of spaces also counts as blank and yields the default message.
                // Non-blank text is shown unchanged, centred, and limited to the same width as the
                // title.
                Text(
                    text = message,
                    modifier = Modifier
                        .width(dimensionResource(id = 2131166816))
                        .padding(bottom = dimensionResource(id = 2131166812)),
                    textAlign = TextAlign.Center,
                    style = bodyStyle(2131100117),
                )
                // Both buttons compute identical sizes from isStoreLinkEnabled, so they always
                // match each other. This button does not call onNoUpdate itself.
                Button(
                    onClick = { viewModel.openUpdate(uriHandler) },
                    modifier = Modifier
                        .padding(top = dimensionResource(id = 2131166810))
                        .size(
                            width = if (viewModel.isStoreLinkEnabled) dimensionResource(id = 2131166814) else dimensionResource(id = 2131166811),
                            height = if (viewModel.isStoreLinkEnabled) dimensionResource(id = 2131166813) else dimensionResource(id = 2131166809),
                        ),
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = 2131100110)),
                ) {
                    UpdateScreenComposables.PrimaryButtonContent()
                }
                // Its border colour uses the same resource as the primary button's fill, so the
                // two buttons share an accent colour.
                Button(
                    onClick = {
                        viewModel.skipUpdate()
                        onNoUpdate(false)
                    },
                    modifier = Modifier
                        .padding(top = dimensionResource(id = 2131166815))
                        .size(
                            width = if (viewModel.isStoreLinkEnabled) dimensionResource(id = 2131166814) else dimensionResource(id = 2131166811),
                            height = if (viewModel.isStoreLinkEnabled) dimensionResource(id = 2131166813) else dimensionResource(id = 2131166809),
                        ),
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = 2131100112)),
                    border = BorderStroke(dimensionResource(id = 2131166808), colorResource(id = 2131100110)),
                ) {
                    UpdateScreenComposables.SecondaryButtonContent()
                }
            }
        }
    }
}
