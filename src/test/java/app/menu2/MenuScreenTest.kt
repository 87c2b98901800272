package app.menu2

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.navigation.Screen
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppWiring
import testing.RunningApp

/** J54: the "Más" menu route in the running activity: its items' titles, and a tap opens what the item names. */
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

    /** Taps [text] and waits for [shown]. */
    private fun tap(activity: Activity, text: String, shown: String) {
        var node = AppWiring.nodes(activity).first { AppWiring.textOf(it) == text }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { shown in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), shown in AppWiring.texts(activity))
    }

    @Test
    fun `J54 the menu lists the endpoint's items and an item with a page opens it`() {
        val activity = menu(listOf("Home", "Programs", "Local stations", "Follow us", "Legal notice"))
        tap(activity, "Legal notice", "LEGAL NOTICE")
    }

    /** J33: the menu's guide item opens the programming guide, its days and its header bar titled with its name. */
    @Test
    fun `J33 the guide opens from the menu headed by its name`() {
        val activity = menu(listOf("Programs"))
        val titled = AppWiring.texts(activity).count { it == "Programación" } // the full player's tab
        tap(activity, "Programs", "lunes")
        assertEquals(AppWiring.texts(activity).toString(), titled + 1, AppWiring.texts(activity).count { it == "Programación" })
    }

    /** J54: a failed request lists the built-in menu, whose entries open their kind's screen. */
    @Test
    fun `a failed request lists the built-in menu, and its settings entry opens the settings`() {
        val activity = menu(listOf("SIGUE ESCUCHANDO", "PROGRAMACIÓN", "EMISORAS LOCALES", "AJUSTES"), backendDown = true)
        tap(activity, "AJUSTES", "EMISORA FAVORITA")
    }
}
