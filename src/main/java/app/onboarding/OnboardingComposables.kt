/*
 * Keeps the skip and continue button labels as shared composable lambdas, each drawing one
 * localized string with bodyStyleSmall in its own color.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.bodyStyleSmall

internal object OnboardingComposables {
    /**
     * The RowScope receiver lets this be passed straight in as a Material3 Button content slot.
     */
    val continueButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.continue_from_onboarding),
            style = bodyStyleSmall(R.color.onboarding_continue_text),
        )
    }

    val skipButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.skip),
            style = bodyStyleSmall(R.color.onboarding_skip_text),
        )
    }
}
