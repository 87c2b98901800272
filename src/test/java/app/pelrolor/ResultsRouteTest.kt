package app.pelrolor

import app.navigation.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppWiring
import testing.RunningApp

/** In the running app: the results route lists the competitions of the config that the application loaded as it started. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class ResultsRouteTest {
    @get:Rule
    val app = RunningApp()

    @Test
    fun `the results route lists the config's competitions, not the built-in ones`() {
        val activity = app.started()
        app.navController(activity).navigate(Screen.Results.route)
        app.settle { "Demo League" in AppWiring.texts(activity) }
        val texts = AppWiring.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Demo League", "Demo Cup")))
        assertFalse(texts.toString(), "Copa del Rey" in texts)
    }
}
