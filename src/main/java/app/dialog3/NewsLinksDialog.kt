/*
 * Shows one news item in a dialog. The view model is asked once to load the id, its state is
 * collected, and the dialog content recomposes whenever that state changes.
 */
package app.dialog3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog.DialogWithContent
import app.news.detail.NewsDetailViewModel

/**
 * The news item [id] in a dialog: its date, title and subtitle. Tapping it hands the item's web
 * link to [onOpenUrl]. A null [modifier] or [viewModel] takes the default.
 */
@Composable
fun ShowDialog(
        id: Long,
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        onOpenUrl: (String) -> Unit,
        viewModel: NewsDetailViewModel?
) {
        // The Hilt fallback gets the view model scoped to the current navigation entry or
        // activity.
        val model = viewModel ?: hiltViewModel<NewsDetailViewModel>()
        // Collection pauses while the lifecycle is below started.
        val state by model.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, the load runs only when the dialog enters composition, so a later change
        // of id does not load again.
        LaunchedEffect(Unit) {
                model.loadDetail(id)
        }

        DialogWithContent(onDismissRequest, modifier ?: Modifier) {
                val news = state.new
                // The background comes before the padding, so the white also covers the padded
                // area. The tap is disabled while pdfUrl is blank, so onOpenUrl never gets a blank
                // link.
                Column(
                        Modifier
                                .background(Color.White)
                                .clickable(enabled = news.pdfUrl.isNotBlank()) { onOpenUrl(news.pdfUrl) }
                                .padding(16.dp)
                ) {
                        Text(news.createdAtDate)
                        Text(news.title, fontWeight = FontWeight.Bold)
                        Text(news.subtitle)
                }
        }
}
