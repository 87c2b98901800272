/*
 * Shows the maintenance content from UpdateStateViewModel over the whole screen, with an optional
 * continue button pinned at the bottom; both the button and system back call onContinueClick.
 */
package maintenance

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.ui.screen.Content
import app.update3.UpdateStateViewModel

/**
 * The maintenance gate: the card with the maintenance text the view model read from remote config.
 * Back runs onContinueClick; the continue button is shown only when showContinue is set.
 */
@Composable
fun MaintenanceScreen(
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit,
    continueLabel: String? = null,
    showContinue: Boolean = false,
    viewModel: UpdateStateViewModel = hiltViewModel(),
) {
    // Back is intercepted while this screen is composed, so system back runs onContinueClick
    // instead of its default handling, even when showContinue is false and no button is shown.
    BackHandler(onBack = onContinueClick)
    Box(modifier = modifier.fillMaxSize()) {
        Content(viewModel = viewModel)
        if (showContinue) {
            // Drawn after Content inside the Box, so the button sits on top of it.
            Button(
                onClick = onContinueClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = dimensionResource(R.dimen.onboarding_padding_bottom)),
            ) {
                // A null label falls back to the onboarding continue string.
                Text(text = continueLabel ?: stringResource(R.string.continue_from_onboarding))
            }
        }
    }
}
