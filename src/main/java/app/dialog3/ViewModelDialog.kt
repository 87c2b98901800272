/*
 * Shows a dialog whose content receives the detail state of an injected NewsDetailViewModel. The
 * state is collected with lifecycle awareness, loadDetail(id) is started from a composition
 * effect, and the current state value is handed to content inside DialogWithContent.
 */
package app.dialog3

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog.DialogWithContent
import app.news.detail.NewsDetailViewModel

@Composable
fun ShowDialog(
        id: Long,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        content: (Any?) -> Unit,
        viewModel: NewsDetailViewModel = hiltViewModel()
) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so the load runs once when this enters composition; a later change of id
        // does not start another load.
        LaunchedEffect(Unit) {
                viewModel.loadDetail(id)
        }

        DialogWithContent(
                onDismissRequest,
                modifier
        ) {
                content(state)
        }
}
