/*
 * Builds the player's options menu shown in a dialog. MenuHost collects the view model's UI state
 * and opens a Dialog, which hands off to MenuSheetContent, which stacks closeButton above
 * menuContent. menuContent reads one PlayerUiState snapshot and decides which option rows appear.
 * Each row's click handler is remembered with the inputs it captures as keys, so recomposing with
 * equal inputs reuses the same lambda. The close button, the dialog's dismiss request and the
 * navigation row all end in the same onDismiss callback.
 */
package app.icons

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.player.miniplayer.PlayerViewModel
import app.player.miniplayer.onDownloadToggled
import app.player2.PlayerUiState
import app.gallery.OptionRow
import audio.AudioType
import app.section.SectionType

@Composable
fun closeButton(
    onCloseBtnClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The label is resolved during composition and attached through semantics. The Icon below has
    // a null description, so accessibility services read the label only once, from the button.
    var description: String = stringResource(2131886199)
    // fillMaxWidth with TopEnd pins the button to the top-right corner of whatever width the parent
    // column gives it.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
        // The caller's modifier applies to the IconButton, not the Box, and the padding and size
        // are chained after it.
        IconButton(
            onClick = onCloseBtnClick,
            modifier = modifier
                .padding(
                    top = dimensionResource(2131166661),
                    end = dimensionResource(2131166659),
                    bottom = dimensionResource(2131166658)
                )
                .size(dimensionResource(2131166660))
                .semantics { contentDescription = description }
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
fun menuContent(
    modifier: Modifier = Modifier,
    uiState: PlayerUiState,
    viewModel: PlayerViewModel,
    context: Context,
    onDismiss: () -> Unit,
    onNavigateToProgram: (Long, SectionType) -> Unit
) {
    // The column is given its own width and centred inside the outer box's width.
    Box(modifier = modifier.width(dimensionResource(2131166663)), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.width(dimensionResource(2131166662)),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // The share row has no condition, so it always appears first. ShareErrorAction is
            // created again only when one of the four keys changes.
            OptionRow(
                titleRes = 2131886933,
                iconRes = 2131231319,
                onOptionClick = remember(uiState, viewModel, context, onDismiss) {
                    ShareErrorAction(uiState, viewModel, context, onDismiss)
                }
            )
            // Download is hidden during ads and for streams or stations. The title and icon switch
            // on isAudioDownloaded, and the handler hands onDismiss to onDownloadToggled.
            if (!uiState.isAdPlaying && !uiState.isStreamingOrStation) {
                OptionRow(
                    titleRes = if (!uiState.isAudioDownloaded) 2131886436 else 2131886242,
                    iconRes = if (!uiState.isAudioDownloaded) 2131231091 else 2131231085,
                    onOptionClick = remember(viewModel, uiState, onDismiss) {
                        { viewModel.onDownloadToggled(uiState, onDismiss) }
                    }
                )
            }
            val audioType = uiState.audioType
            val programId = uiState.currentCategoryId
            // A navigation row needs one of three audio types and a non-null category id, so a
            // Podcast with a null id shows no row. The local val lets programId be used as a Long
            // below.
            if ((audioType == AudioType.OnDemand || audioType == AudioType.Podcast || audioType == AudioType.LatestNewsletter) && programId != null) {
                val sectionType: SectionType = uiState.currentSectionType
                // Unknown suppresses the row. Episode picks one title, and every other known type
                // picks the other.
                if (sectionType != SectionType.Unknown) {
                    OptionRow(
                        titleRes = if (sectionType == SectionType.Episode) 2131886553 else 2131886554,
                        iconRes = 2131231077,
                        onOptionClick = remember(onDismiss, uiState, onNavigateToProgram) {
                            {
                                // The dialog is dismissed before navigating, so the menu closes
                                // first.
                                onDismiss()
                                onNavigateToProgram(programId, sectionType)
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun MenuHost(
    modifier: Modifier = Modifier,
    viewModel: PlayerViewModel,
    onDismiss: () -> Unit,
    onNavigateToProgram: (Long, SectionType) -> Unit,
    context: Context = LocalContext.current
) {
    // Collection follows the lifecycle. The State holder, not its value, is passed on, so the
    // value is read inside MenuSheetContent.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // The Dialog calls this on back press or on a tap outside its content.
    Dialog(onDismissRequest = remember { { onDismiss() } }) {
        MenuSheetContent(modifier, onDismiss, viewModel, context, onNavigateToProgram, uiState)
    }
}
