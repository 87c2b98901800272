/*
 * Renders either a screen's normal content or a full-screen error view, chosen by the error
 * state's active flag. ErrorScreen makes that choice. UiStateContent draws a scrollable, centered
 * column with an optional sad icon, a message picked by error type, and a retry button that calls
 * the caller's onRetry. For the NO_DATA type the icon and button are left out, so only the text
 * shows.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.state.ErrorScreenState as ErrorUiState
import app.ui.StateViewModel
import app.ui.state.ErrorScreenType
import app.theme.bodyTextStyle
import es.raltalix.project.android.R

object StateScreens {

    @Composable
    fun ErrorScreen(
        errorState: ErrorUiState,
        modifier: Modifier = Modifier,
        onRetry: () -> Unit = {},
        viewModel: StateViewModel = hiltViewModel(),
        content: @Composable () -> Unit
    ) {
        // When the flag is off, only the caller's content is composed, so it never appears
        // together with the error view.
        if (errorState.isErrorActive) {
            UiStateContent(errorState, modifier, onRetry)
        } else {
            content()
        }
    }

    @Composable
    fun UiStateContent(uiState: ErrorUiState, modifier: Modifier, onRetry: () -> Unit) {
        // verticalScroll keeps the message and button reachable on short screens, and the
        // background fills the whole box.
        Box(
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(colorResource(R.color.bg_primary), RectangleShape)
        ) {
            // spacedBy puts the same gap between icon, text and button, so items that are hidden
            // leave no empty gaps.
            Column(
                Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .padding(horizontal = dimensionResource(2131165572)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165573)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val errorScreenType = uiState.errorScreenType
                // NO_DATA hides this icon and, at the check further down, the retry button; every
                // other type shows both.
                if (errorScreenType != ErrorScreenType.NO_DATA) {

                    Icon(
                        painter = painterResource(R.drawable.img_msg_sad),
                        contentDescription = "",
                        modifier = Modifier.size(dimensionResource(R.dimen.margin_double)),
                        tint = colorResource(R.color.white)
                    )
                }

                // The first and the last type have their own text; the others share one
                val errorText: String =
                    when (errorScreenType.ordinal) {
                        // The text is chosen by ordinal, so reordering the enum changes which text
                        // each type shows; ordinal 3, for example, falls in 1..6 and gets the
                        // shared text, and any ordinal above 7 reaches the throwing branch.
                        0 -> stringResource(2131886814)
                        in 1..6 -> stringResource(2131886455)
                        7 -> stringResource(2131886822)
                        else -> throw NoWhenBranchMatchedException()
                    }

                Text(
                    text = errorText,
                    textAlign = TextAlign.Center,
                    style = bodyTextStyle(2131099819),
                )

                if (errorScreenType != ErrorScreenType.NO_DATA) {
                    // Clicking runs the onRetry passed to ErrorScreen, whose default does nothing.
                    Button(
                        onClick = onRetry,
                        shape = RectangleShape,
                        colors = ButtonDefaults.buttonColors(colorResource(R.color.red_300)),
                        content = ButtonComposables.buttonContent,
                    )
                }
            }
        }
    }
}
