package quarifen

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.news.NewsRepository
import app.radio.playback.UiMediaManager
import app.ui.state.ErrorScreenType
import backend.BackendServer
import com.google.android.gms.internal.ads.D7_2
import es.raltalix.project.android.data.local.AppRoomDatabase
import es.raltalix.project.android.navigation.argument.QuariFenArguments
import com.squareup.moshi.Moshi
import modules.DispatcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppWiring

/**
 * J52: a front page ("Portadas") loads the news list of its apiId (the view model as branch 12
 * builds it). Only items whose template is a module template are shown; the sample data's news
 * items are all "noticia", so a page of them is an empty page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrontPageTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val port = BackendServer.start(0)

    @After
    fun stop() {
        db.close()
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    /** The front page the menu opens with [args] (the route's "front_pages_args"). */
    private fun frontPage(args: QuariFenArguments): QuariFenViewModel {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val json = Moshi.Builder().build().adapter(QuariFenArguments::class.java).toJson(args)
        val viewModel = QuariFenViewModel(
            SavedStateHandle(mapOf("front_pages_args" to json)),
            D7_2(NewsRepository(AppWiring.secondRepository(AppWiring.retrofit(), db))),
            AppWiring.unanswered<UiMediaManager>(), DispatcherModule.provideDispatcher(),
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

    @Test
    fun aFailedRequestShowsAnErrorState() {
        val state = frontPage(QuariFenArguments("Noticias", "", "", "999999")).uiState.value
        assertTrue(state.errorState.isErrorActive)
        assertNotEquals(ErrorScreenType.NO_DATA, state.errorState.errorScreenType)
    }
}
