/*
 * Shows the onboarding selection content in a Scaffold whose bottom bar stacks a full-width skip
 * button above a continue button. Continue starts disabled and is enabled by local state once
 * OnboardingContent reports a selection change. Pressing it saves preferences through the
 * Hilt-provided PreferencesViewModel and then calls onContinuePressed, while skip only calls
 * onSkipPressed.
 */
package app.onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.onboarding.OnboardingContent
import app.R
import app.settings.PreferencesViewModel
import app.theme.screenWindowInsets as scaffoldContentInsets

@Composable
fun OnboardingScreen(
    modifier: Modifier = Modifier,
    onContinuePressed: () -> Unit,
    onSkipPressed: () -> Unit,
    viewModel: PreferencesViewModel = hiltViewModel(),
) {
    // This is held in remember, so it survives recomposition but resets to false when the screen
    // leaves composition. Nothing here sets it back to false, so continue stays enabled after the
    // first selection change.
    var continueEnabled by remember { mutableStateOf(false) }
    // The background is applied before the padding and navigation-bar insets, so it fills the
    // whole bar. The insets keep the buttons above the system navigation bar, and the Scaffold's
    // padding keeps the body content out from under the bar.
    Scaffold(
        bottomBar = {
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.onboarding_background), RectangleShape)
                    .padding(
                        start = dimensionResource(R.dimen.onboarding_padding_horizontal),
                        end = dimensionResource(R.dimen.onboarding_padding_horizontal),
                        top = dimensionResource(R.dimen.onboarding_padding_top),
                        bottom = dimensionResource(R.dimen.onboarding_padding_bottom),
                    )
                    .windowInsetsPadding(WindowInsets.navigationBars),
            ) {
                // Skip has a border and no enabled flag, so it can be pressed before any selection
                // is made.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.onboarding_skip_button),
                    ),
                    border = BorderStroke(
                        dimensionResource(R.dimen.onboarding_border_width),
                        colorResource(R.color.onboarding_border),
                    ),
                    onClick = { onSkipPressed() },
                    content = OnboardingComposables.skipButtonContent,
                )
                // savePreferences is called before onContinuePressed, so the save is started
                // before the caller acts on continue.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.onboarding_continue_button),
                    ),
                    enabled = continueEnabled,
                    onClick = {
                        viewModel.savePreferences()
                        onContinuePressed()
                    },
                    content = OnboardingComposables.continueButtonContent,
                )
            }
        },
        contentWindowInsets = scaffoldContentInsets(),
    ) { padding ->
        OnboardingContent(
            modifier = Modifier.padding(padding),
            onSelectionChanged = { continueEnabled = true },
            isEditing = false,
        )
    }
}
