/*
 * Drives the running app from the home screen through the player to a program page. Tapping the
 * hour card starts playback on the media controller. The player's "Opciones" menu then offers "Ir
 * al programa", which navigates to ProgramDetail. The large-screen qualifier keeps the home row
 * and the page's texts on screen for the text checks.
 */
package app.home3

import app.navigation.Screen
import es.raltalix.project.android.MainAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.Config
import testing.AppWiring
import testing.RunningApp

/** An episode's card as a user reaches it, and the full player's way to its program. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h1400dp")
class EpisodeCardTest {
    /**
     * RunningApp starts the app against the backend and supplies started, pastLaunch, settle and
     * navController.
     */
    @get:Rule
    val app = RunningApp()

    @Test
    fun `an hour's card on the home plays the hour, and the player's options lead to its program's page`() {
        val activity = app.started() as MainAppActivity
        app.pastLaunch(activity)
        // A tap needs the card's text to be present in the semantics tree, so the test waits for
        // it first.
        app.settle { "Sports Hour 21:00" in AppWiring.texts(activity) }
        // The home's latest row: the hour of the Sports Hour program.
        AppWiring.tap(activity, "Sports Hour 21:00")
        // The controller must already exist here, because the !! throws otherwise.
        val player = activity.uiMediaManager.getController()!!
        // Playback starts asynchronously, so the test waits for the player to report the card's
        // media id "9051".
        app.settle { player.currentMediaItem?.mediaId == "9051" }
        assertEquals("9051", player.currentMediaItem?.mediaId)

        AppWiring.tap(activity, "Opciones")
        app.settle { "Ir al programa" in AppWiring.texts(activity) }
        AppWiring.tap(activity, "Ir al programa")
        // The page's header shows the program name in capitals, next to its description.
        val page = listOf("SPORTS HOUR", "Round up of the league")
        app.settle { AppWiring.texts(activity).containsAll(page) }
        assertEquals(Screen.ProgramDetail.route, app.navController(activity).currentDestination?.route)
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(page))
    }
}
