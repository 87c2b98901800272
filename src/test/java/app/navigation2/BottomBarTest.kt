/*
 * Checks the bottom bar in the running app. The test starts on the Podcast route and confirms
 * which tab shows as selected. It then taps "Más" and "El Pirata" in turn, waiting each time for
 * the nav controller's route and then for the selected tab to follow. The selected tab is read
 * from the semantics tree as the first node that is both Selected and clickable. Its label is its
 * own text or, failing that, its first child's text.
 */
package app.navigation2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

/** The bottom navigation on the tab screens is the way to the menu; its other tabs open their sections. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    /**
     * The rule gives each test a started app, a backend port and the nav controller lookup.
     */
    @get:Rule
    val app = RunningApp()

    /** The label of the bottom tab shown selected. */
    private fun selectedTab(nodes: List<SemanticsNode>): String? =
        nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?.let { tab -> AppWiring.textOf(tab) ?: tab.children.firstNotNullOfOrNull { AppWiring.textOf(it) } }

    /** Taps the bottom tab labelled [label] and waits until the app is on [route]. */
    private fun tapTab(activity: android.app.Activity, label: String, route: String) {
        // first throws if no node shows the label, so the tab must already be on screen.
        var node = AppWiring.nodes(activity).first { AppWiring.textOf(it) == label }
        // Tab labels sit inside the clickable tab, so the loop climbs parents until it finds an
        // OnClick action.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Navigation runs asynchronously, so the test waits on the destination route rather than
        // asserting right after the click.
        app.settle { app.navController(activity).currentDestination?.route == route }
        assertEquals(route, app.navController(activity).currentDestination?.route)
    }

    @Test
    fun `the Más tab opens the menu, and the section tabs their sections`() {
        val activity = app.started()
        // The test starts from the Podcast route, a tab screen, so the bottom bar with "Más" is
        // shown.
        app.navController(activity).navigate(Screen.Podcast.route)
        app.settle { "Más" in AppWiring.texts(activity) }
        // Podcast is expected to light its own "Podcasts" tab.
        assertEquals("Podcasts", selectedTab(AppWiring.nodes(activity)))

        tapTab(activity, "Más", Screen.Menu.route)
        app.settle { "Legal notice" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(listOf("Home", "Programs", "Legal notice")))
        // Tapping "Más" must move the selection to that tab, not only change the route.
        assertEquals("Más", selectedTab(AppWiring.nodes(activity)))

        // The "El Pirata" tab leads to the ObtaZa route.
        tapTab(activity, "El Pirata", Screen.ObtaZa.route)
        // The selected state can update after the route does, so the test waits for it separately.
        app.settle { selectedTab(AppWiring.nodes(activity)) == "El Pirata" }
        assertEquals("El Pirata", selectedTab(AppWiring.nodes(activity)))
    }
}
