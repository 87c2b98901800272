/*
 * Adapts a composable panel to the three-argument function an AnimatedVisibility content slot
 * takes. Invoke ignores the scope and draws the panel: a full-screen, scrollable column on the
 * theme background holding a close button, the section's title and its description.
 */
package app.screen3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.section.SectionDetailUiState

/**
 * The panel ScreenScaffold shows while the description is expanded: the section's title and whole
 * description; its close button calls onDismiss.
 */
class ScreenScaffoldContent(
    private val state: SectionDetailUiState,
    private val onDismiss: () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Kept as a composable lambda so invoke can call it through the (Composer, Int) function type
     * that composable lambdas take, passing the caller's composer.
     */
    private val panel: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .verticalScroll(rememberScrollState())
        ) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.text_close))
            }
            // Title and description are read from the state fixed at construction, so showing
            // another section needs a new instance.
            Text(text = state.detail.title)
            Text(text = state.detail.description)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (panel as (Composer, Int) -> Unit)(composer, 0)
    }
}
