/*
 * Lays out a padded column with one headline section per sub-module of state.module. Tapping an
 * item in any section runs ActionLambda kind 0, which stores the item's id in selectedId and sets
 * shouldShowDialog. The next recomposition then shows ShowDialog for that id. The dialog closes
 * through its dismiss callback or after UrlOpenHandler opens a link, because both clear the same
 * flag.
 */
package app.video.browse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import app.dialog3.ShowDialog
import app.module.ListOrientation
import app.ui.headline.HeadlineSection
import app.ui.state.HeadlineState
import app.ui.state.ItemsState

@Composable
fun ItemsScreen(
    state: ItemsState,
    modifier: Modifier
) {
    // Remembered so the flag survives recomposition, since the click handler sets it and the
    // dialog reads it.
    val shouldShowDialog = remember { mutableStateOf(false) }
    // Starts at 0 and is only meaningful once a tap has stored a real id before the dialog opens.
    val selectedId = remember { mutableLongStateOf(0L) }
    val uriHandler = LocalUriHandler.current
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                vertical = dimensionResource(2131166632),
                horizontal = dimensionResource(2131166631)
            )
    ) {

        if (shouldShowDialog.value)
            ShowDialog(
                selectedId.longValue,
                { shouldShowDialog.value = false },
                null,
                remember(uriHandler) { UrlOpenHandler(uriHandler, shouldShowDialog) },
                null,
            )

        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166633), Alignment.Top)
        ) {
            state.module.subModules.forEach { subModule ->
                HeadlineSection(
                    state = HeadlineState(subModule, 1),
                    onClickOnItem = remember { ActionLambda(0, selectedId, shouldShowDialog) },
                    orientation = ListOrientation.VERTICAL
                )
            }
        }
    }
}
