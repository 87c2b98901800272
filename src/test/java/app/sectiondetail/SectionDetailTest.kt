package app.sectiondetail

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.navigation.Screen
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppWiring
import testing.RunningApp

/** A section's page (J48) as a user reaches it: the section card on the podcasts tab opens it. */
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
        fun tap(activity: Activity, text: String) {
            var node = AppWiring.nodes(activity).firstOrNull { AppWiring.textOf(it) == text }
            checkNotNull(node) { "no \"$text\" on screen: ${AppWiring.texts(activity)}" }
            while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }

        /** From the start: past onboarding and the consent notice, the podcasts tab, then its "Culture" section card. */
        fun openSection(app: RunningApp): Activity {
            val activity = app.started()
            tap(activity, "Continuar")
            app.settle { Didomi.getInstance().isNoticeVisible() }
            Didomi.getInstance().setUserAgreeToAll()
            app.settle { "Siguiente" in AppWiring.texts(activity) }
            tap(activity, "Siguiente")
            app.settle { "Podcasts" in AppWiring.texts(activity) }
            tap(activity, "Podcasts")
            app.settle { "Culture" in AppWiring.texts(activity) }
            tap(activity, "Culture")
            app.settle { "Museum night" in AppWiring.texts(activity) }
            return activity
        }
    }
}
