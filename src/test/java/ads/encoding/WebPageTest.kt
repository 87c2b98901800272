/*
 * Checks under Robolectric that the web page composable, given a WebViewArgsViewModel built from
 * saved-state arguments, shows the title in capitals and loads the address into its WebView. It
 * also checks that missing arguments or an empty title leave the view model's title and address
 * empty. The page helper builds the view model first, sets it as the content of a fresh activity
 * and waits for composition, so each test can read both the view model state and the drawn views.
 */
package ads.encoding

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import app.compose.stub.drawPanel
import es.raltalix.project.android.navigation.argument.WebViewArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppWiring

/** The in-app web page (route web_view) shows the title its "web_view_args" carry and loads their address (the view model as branch 42 builds it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPageTest {

    private fun page(args: Map<String, Any?>): Pair<ComponentActivity, WebViewArgsViewModel> {
        val viewModel = WebViewArgsViewModel(SavedStateHandle(args))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { drawPanel(viewModel = viewModel) }
        // Waits until composition has produced at least one semantics node; reading texts or views
        // before that would find an empty tree.
        AppWiring.settle { AppWiring.nodes(activity).isNotEmpty() }
        return activity to viewModel
    }

    @Test
    fun theLegalPageShowsItsTitleInCapitals() {
        val (activity, viewModel) = page(mapOf("web_view_args" to WebViewArguments("Cond. legales y contacto", "https://www.station.example/page/aviso-legal.html").toJson()))
        assertEquals("https://www.station.example/page/aviso-legal.html", viewModel.uiState.value.apiUrl)
        assertTrue("COND. LEGALES Y CONTACTO" in AppWiring.texts(activity))
        // Walks the view tree level by level: each step swaps the current level for all children
        // of its ViewGroups, and the sequence ends at a level with none, so single() fails if the
        // page holds zero or several WebViews.
        val page = generateSequence(listOf(activity.window.decorView)) { views -> views.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().filterIsInstance<android.webkit.WebView>().single()
        // The shadow records the last URL given to loadUrl, so this proves the address reached the
        // WebView itself and not only the view model.
        assertEquals("https://www.station.example/page/aviso-legal.html", org.robolectric.Shadows.shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun withoutArgumentsOrTitleThePageKeepsItsEmptyState() {
        assertEquals("", page(emptyMap()).second.uiState.value.title)
        // A page without a title keeps no address either.
        assertEquals("", page(mapOf("web_view_args" to WebViewArguments("", "https://www.station.example/page/siguenos.html").toJson())).second.uiState.value.apiUrl)
    }
}
