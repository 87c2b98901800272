/*
 * Drives the running app from launch to the podcasts tab, then to a podcast's page and on to one
 * of its episodes, checking the on-screen texts at each step. Before each tap, the test waits
 * until the text it targets is showing. The last step also requires the navigation route to be the
 * episode detail.
 */
package app.podcasts

import app.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppWiring
import testing.RunningApp

/** A podcast as a user reaches it: its card on the podcasts tab opens its page, whose episodes open their episode page. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class PodcastPageTest {
    @get:Rule
    val app = RunningApp()

    @Test
    fun `a podcast card opens the podcast's page listing its episodes, and an episode there opens its page`() {
        val activity = app.started()
        app.pastLaunch(activity)
        app.settle { "Podcasts" in AppWiring.texts(activity) }
        AppWiring.tap(activity, "Podcasts")
        app.settle { "Interviews" in AppWiring.texts(activity) }
        AppWiring.tap(activity, "Interviews")
        // All four texts must be present at once: the podcast's title, a name and both episode
        // titles.
        val page = listOf("Interviews", "Luis Sample", "Interview with a painter", "Interview with a cook")
        app.settle { AppWiring.texts(activity).containsAll(page) }
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(page))

        AppWiring.tap(activity, "Interview with a cook")
        // The nav controller is fetched after the tap, and its current destination is read inside
        // the wait.
        val nav = app.navController(activity)
        val episode = listOf("Interviews", "Interview with a cook", "Descargar")
        // The wait needs both the route and the texts, so the assertions don't run while the
        // destination has changed but its content is still missing.
        app.settle { nav.currentDestination?.route == Screen.EpisodeDetail.route && AppWiring.texts(activity).containsAll(episode) }
        assertEquals(Screen.EpisodeDetail.route, nav.currentDestination?.route)
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(episode))
    }
}
