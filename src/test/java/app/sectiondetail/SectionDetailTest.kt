package app.sectiondetail

import android.app.Activity
import app.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppWiring
import testing.RunningApp

/** A section's page as a user reaches it: the section card on the podcasts tab opens it. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class SectionDetailTest {
    @get:Rule
    val app = RunningApp()

    @Test
    fun `a section card opens the section page with its header and modules`() {
        val activity = openSection(app)
        assertEquals(Screen.SectionDetail.route, app.navController(activity).currentDestination?.route)
        val texts = AppWiring.texts(activity)
        // The header (title, share action) and the section's lists: its kind ("content") lists its podcasts, then its news.
        assertTrue(texts.toString(), texts.containsAll(listOf("Culture", "Compartir", "Books of the month", "Museum night")))
        assertFalse("ALL PODCASTS" in texts)
    }

    companion object {
        /** From the start: past onboarding and the consent notice, the podcasts tab, then its "Culture" section card. */
        fun openSection(app: RunningApp): Activity {
            val activity = app.started()
            app.pastLaunch(activity)
            app.settle { "Podcasts" in AppWiring.texts(activity) }
            AppWiring.tap(activity, "Podcasts")
            app.settle { "Culture" in AppWiring.texts(activity) }
            AppWiring.tap(activity, "Culture")
            app.settle { "Museum night" in AppWiring.texts(activity) }
            return activity
        }
    }
}
