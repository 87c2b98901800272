/*
 * Builds the player overlay's top bar in Compose from a close button, an options button and a live
 * label. overlayBar collects the view model's UI state and hands that state, with the three click
 * callbacks, to ComposeContent in a TopAppBar's actions slot. overlayContent takes the collected
 * state directly and lays the controls out in one box. It puts the close button at the start, and
 * the label and options button at the end. Both buttons put their description on the button's
 * semantics and give the icon a null description.
 */
@file:JvmName("OverlayComponents")

package app.icons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.player2.PlayerUiState
import app.player.miniplayer.PlayerViewModel
import app.R

/**
 * Size is applied after the caller's modifier, so anything the caller set runs first in the chain.
 */
@Composable
@JvmName("closeButton")
fun overlayCloseButton(
    onCloseBtnClick: () -> Unit,
    modifier: Modifier
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda.
    val content = stringResource(R.string.text_close)
    // A transparent container lets whatever is behind the button, such as the bar color, show
    // through around the icon.
    val colors = IconButtonDefaults.iconButtonColors(
        containerColor = Color.Transparent
    )

    IconButton(
        modifier = modifier
            .size(dimensionResource(2131165739))
            .semantics { contentDescription = content },
        onClick = onCloseBtnClick,
        colors = colors,
        content = {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    )
}

/**
 * The opt-in is required because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun overlayBar(
    modifier: Modifier,
    viewModel: PlayerViewModel,
    onOptionBtnClick: () -> Unit,
    onCloseBtnClick: () -> Unit,
    onBackToLiveLabelTextClick: () -> Unit
) {
    // Collection stops while the lifecycle is below STARTED, so the bar does not recompose from
    // state updates in the background.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // The title is left empty and the app bar fills the column, so every visible control comes
    // from the actions slot.
    Column(
        modifier = modifier,
        content = {
            TopAppBar(
                title = {},
                modifier = Modifier.fillMaxSize(),
                actions = {
                    ComposeContent(
                        onOptionBtnClick,
                        onCloseBtnClick,
                        onBackToLiveLabelTextClick,
                        state.value
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(2131099881)
                )
            )
        }
    )
}

@Composable
fun optionButton(
    onOptionBtnClick: () -> Unit,
    modifier: Modifier
) {
    // As with the close button, the text is resolved in composition and read later by the
    // semantics setter.
    val content = stringResource(R.string.text_option)
    val colors = IconButtonDefaults.iconButtonColors(
        containerColor = Color.Transparent
    )

    // The ContentDescriptionSetter is remembered and keyed on the text, so the same instance is
    // reused across recompositions until the string changes.
    IconButton(
        modifier = modifier
            .padding(
                end = dimensionResource(2131165740)
            )
            .size(dimensionResource(2131165741))
            .semantics(
                properties = remember(content) { ContentDescriptionSetter(content) }
            ),
        onClick = onOptionBtnClick,
        colors = colors,
        content = {
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = null
            )
        }
    )
}

/**
 * Receives a plain state value instead of the view model, so the caller decides how the state is
 * collected.
 */
@Composable
fun overlayContent(
    modifier: Modifier,
    uiState: PlayerUiState,
    onOptionBtnClick: () -> Unit,
    onCloseBtnClick: () -> Unit,
    onBackToLiveLabelTextClick: () -> Unit
) {
    // Children share one box, and later ones are drawn on top, so the options button covers the
    // label wherever the two overlap at the end edge.
    Box(
        modifier = modifier.fillMaxSize(),
        content = {
            overlayCloseButton(
                onCloseBtnClick = onCloseBtnClick,
                modifier = Modifier.align(Alignment.CenterStart),
            )

            val type = uiState.audioType
            // Only non-live content gets a clickable label that jumps back to the live stream
            val labelModifier = if (type != null && isLiveStream(type)) {
                // With a live audio type the label gets the same end padding but no click
                // handling.
                Modifier.align(Alignment.CenterEnd).padding(
                    end = dimensionResource(2131165744)
                )
            } else {
                // A null audio type or any non-live type ends up here, so tapping the label calls
                // onBackToLiveLabelTextClick.
                Modifier.align(Alignment.CenterEnd).padding(
                    end = dimensionResource(2131165744)
                ).clickable { onBackToLiveLabelTextClick() }
            }
            LiveLabel(labelModifier, uiState)
            optionButton(
                onOptionBtnClick = onOptionBtnClick,
                modifier = Modifier.align(Alignment.CenterEnd),
            )
        }
    )
}
