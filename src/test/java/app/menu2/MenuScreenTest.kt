package app.menu2

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.navigation.Screen
import backend.BackendServer
import es.raltalix.project.android.MainAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppWiring
import testing.RunningApp

/** The "Más" menu route in the running activity: its items' titles, and a tap opens what the item names. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class MenuScreenTest {
    @get:Rule
    val app = RunningApp()

    /** Starts the app, opens the menu route as the app's navigation does, and waits for [titles]. */
    private fun menu(titles: List<String>, backendDown: Boolean = false): Activity {
        val activity = app.started()
        if (backendDown) BackendServer.stop(app.port)
        app.navController(activity).navigate(Screen.Menu.route)
        app.settle { AppWiring.texts(activity).containsAll(titles) }
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(titles))
        return activity
    }

    /** Taps the first node showing [text] (the last one with [last]). */
    private fun click(activity: Activity, text: String, last: Boolean = false) {
        val showing = AppWiring.nodes(activity).filter { AppWiring.textOf(it) == text }
        var node = if (last) showing.last() else showing.first()
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps [text] and waits for [shown]. */
    private fun tap(activity: Activity, text: String, shown: String) {
        click(activity, text)
        app.settle { shown in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), shown in AppWiring.texts(activity))
    }

    @Test
    fun `the menu lists the endpoint's items and an item with a page opens it`() {
        val activity = menu(listOf("Home", "Programs", "Local stations", "Follow us", "Legal notice"))
        tap(activity, "Legal notice", "LEGAL NOTICE")
    }

    /** The menu's guide item opens the programming guide, its days and its header bar titled with its name. */
    @Test
    fun `the guide opens from the menu headed by its name`() {
        val activity = menu(listOf("Programs"))
        val titled = AppWiring.texts(activity).count { it == "Programación" } // the full player's tab
        tap(activity, "Programs", "lunes")
        assertEquals(AppWiring.texts(activity).toString(), titled + 1, AppWiring.texts(activity).count { it == "Programación" })
    }

    /**
     * The menu's news entry opens its front page (its API id) with the backend's news
     * modules; a news item's card opens its detail dialog, whose link opens the item's page and
     * closes the dialog.
     */
    @Test
    @Config(qualifiers = "+h1200dp") // the page's news rows, each with its play control, on one screen
    fun `Home opens the front page's news, and a news item its detail dialog`() {
        val activity = menu(listOf("Home"))
        tap(activity, "Home", "Morning headlines")
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(listOf("MORNING HEADLINES", "CULTURE NEWS", "Culture news")))
        // The dialog shows the item's title (a second "Morning headlines") over its program's name.
        val programs = AppWiring.texts(activity).count { it == "Wake Up Show" }
        click(activity, "Morning headlines")
        app.settle { AppWiring.texts(activity).count { it == "Morning headlines" } == 2 }
        assertEquals(AppWiring.texts(activity).toString(), 2, AppWiring.texts(activity).count { it == "Morning headlines" })
        assertEquals(AppWiring.texts(activity).toString(), programs + 1, AppWiring.texts(activity).count { it == "Wake Up Show" })
        click(activity, "Morning headlines", last = true)
        app.settle { AppWiring.texts(activity).count { it == "Morning headlines" } == 1 }
        assertEquals(AppWiring.texts(activity).toString(), 1, AppWiring.texts(activity).count { it == "Morning headlines" })
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/morning-headlines_9004"))
    }

    /** A front page's news item offers its audio beside its card, and its play control plays it. */
    @Test
    fun `a news item's play control on the front page plays its audio`() {
        val activity = menu(listOf("Home"))
        tap(activity, "Home", "Reproducir audio")
        click(activity, "Reproducir audio")
        val player = { (activity as MainAppActivity).uiMediaManager.getController() }
        app.settle { player()?.isPlaying == true && "Pausar" in AppWiring.texts(activity) }
        assertEquals("Morning headlines", player()?.mediaMetadata?.title?.toString())
        assertTrue(AppWiring.texts(activity).toString(), "Pausar" in AppWiring.texts(activity))
    }

    /** A front page whose request fails shows the error screen; its retry loads the page once the backend answers. */
    @Test
    fun `a failed front page shows the error screen, and retry loads it`() {
        val activity = menu(listOf("Home"))
        BackendServer.stop(app.port)
        tap(activity, "Home", "Reintentar")
        BackendServer.start(app.port)
        tap(activity, "Reintentar", "Morning headlines")
    }

    /** A failed request lists the built-in menu, whose entries open their kind's screen. */
    @Test
    fun `a failed request lists the built-in menu, and its settings entry opens the settings`() {
        val activity = menu(listOf("SIGUE ESCUCHANDO", "PROGRAMACIÓN", "EMISORAS LOCALES", "AJUSTES"), backendDown = true)
        tap(activity, "AJUSTES", "EMISORA FAVORITA")
    }
}
