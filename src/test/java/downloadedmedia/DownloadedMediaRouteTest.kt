/*
 * Starts the running app and stores one audio row in its database, reached through the service's
 * component. It then opens the downloads route and waits for the row's title. Finally it taps the
 * row, climbing the semantics tree to the nearest clickable node, and waits until the media
 * controller's current item has the row's id.
 */
package downloadedmedia

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.audio4.AudioDbo
import app.navigation.Screen
import app.navigation2.AppServiceInjector
import es.raltalix.project.android.MainAppActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppWiring
import testing.RunningApp

/** The downloads route of the running app lists the audios saved in its database, and a row plays its audio. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class DownloadedMediaRouteTest {
    @get:Rule
    val app = RunningApp()

    @Test
    fun `the downloads route lists the downloaded audios and a row plays its audio`() {
        // The cast is needed for uiMediaManager, read below.
        val activity = app.started() as MainAppActivity
        val db = (app.service.get().generatedComponent() as AppServiceInjector).component.databaseProvider.get()
        // The row is stored before the route opens, so the list finds it when first read.
        runBlocking {
            // The id 9001L is the one expected later as the media id "9001", and the audio address
            // points at the app's own port.
            db.audioDao().insertAudio(AudioDbo(9001L, "Episode 9001", "Wake Up Show", "http://127.0.0.1:${app.port}/audio/episode-9001.mp3", "/uploads/9001.png",
                7L, "PODCAST", "Host", "", "", "", 0, 1800, "", false, ""))
        }
        app.navController(activity).navigate(Screen.DownloadedMedia.route)
        app.settle { "Episode 9001" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(listOf("CONTENIDO DESCARGADO", "Episode 9001", "Wake Up Show")))

        var row = AppWiring.nodes(activity).first { AppWiring.textOf(it) == "Episode 9001" }
        // The text node may not be clickable itself. parent!! fails the test if no ancestor has a
        // click action.
        while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
        row.config[SemanticsActions.OnClick].action!!.invoke()
        // The controller may be null; the safe calls below then keep the wait from ending, and the
        // assertion fails.
        val player = activity.uiMediaManager.getController()
        app.settle { player?.currentMediaItem?.mediaId == "9001" }
        assertEquals("9001", player?.currentMediaItem?.mediaId)
    }
}
