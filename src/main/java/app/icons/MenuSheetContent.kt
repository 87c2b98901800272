/*
 * Lays out the dialog panel: a box with a set width and a colour from resources holds a column
 * with the close button above the option rows. The state holder's value is read here, so this
 * composable re-runs when the player state changes.
 */
package app.icons

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.player.miniplayer.PlayerViewModel
import app.player2.PlayerUiState
import app.section.SectionType

@Composable
fun MenuSheetContent(
    modifier: Modifier,
    onDismiss: () -> Unit,
    viewModel: PlayerViewModel,
    context: Context,
    onNavigateToProgram: (Long, SectionType) -> Unit,
    uiState: State<PlayerUiState>
) {
    Box(
        modifier = modifier.width(dimensionResource(2131166664)).background(colorResource(2131099846)),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            // Only onDismiss is passed, so the close button uses its default modifier.
            closeButton(onDismiss)
            // menuContent also gets its default Modifier. The caller's modifier styles only the
            // outer box.
            menuContent(
                uiState = uiState.value,
                viewModel = viewModel,
                context = context,
                onDismiss = onDismiss,
                onNavigateToProgram = onNavigateToProgram
            )
        }
    }
}
