package quarifen

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.news.NewsRepository
import app.ui.state.ErrorScreenType
import com.google.android.gms.internal.ads.D7_2
import es.raltalix.project.android.navigation.argument.QuariFenArguments
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppWiring
import testing.ViewModelBackend

/**
 * A front page ("Portadas") loads the news list of its apiId (the view model as branch 12
 * builds it). Only items whose template is a module template are shown; the sample data's news
 * items are all "noticia", so a page of them is an empty page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrontPageTest {

    @get:Rule
    val backend = ViewModelBackend()

    /** The front page the menu opens with [args] (the route's "front_pages_args"). */
    private fun frontPage(args: QuariFenArguments): QuariFenViewModel {
        val json = Moshi.Builder().build().adapter(QuariFenArguments::class.java).toJson(args)
        val viewModel = QuariFenViewModel(
            SavedStateHandle(mapOf("front_pages_args" to json)),
            D7_2(NewsRepository(backend.second())), backend.player, backend.dispatcher,
        )
        AppWiring.settle { viewModel.uiState.value.errorState.isErrorActive || viewModel.uiState.value.newsModule.isNotEmpty() }
        return viewModel
    }

    @Test
    fun aPageOfPlainNewsItemsShowsTheNoDataState() {
        val state = frontPage(QuariFenArguments("Noticias", "", "", "568")).uiState.value
        assertEquals("Noticias", state.title)
        assertEquals(emptyList<Any>(), state.newsModule)
        assertEquals(ErrorScreenType.NO_DATA, state.errorState.errorScreenType)
    }

    /** The built-in menu's news entries name no front page: the page shows an error, where its request threw. */
    @Test
    fun aPageWithNoApiIdShowsAnErrorState() {
        val state = frontPage(QuariFenArguments("NOTICIAS", "", "", "")).uiState.value
        assertTrue(state.errorState.isErrorActive)
        assertNotEquals(ErrorScreenType.NO_DATA, state.errorState.errorScreenType)
    }

    @Test
    fun aFailedRequestShowsAnErrorState() {
        val state = frontPage(QuariFenArguments("Noticias", "", "", "999999")).uiState.value
        assertTrue(state.errorState.isErrorActive)
        assertNotEquals(ErrorScreenType.NO_DATA, state.errorState.errorScreenType)
    }
}
