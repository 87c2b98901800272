/*
 * Covers the featured program's page, route LorriTiaDetail, in the running app. The first test
 * waits for the app config, then routes one program id that is not featured and one that is
 * through navigateToContent. It checks which route each reaches and that the cover's texts appear.
 * The other two tests change the backend before opening the page: one stops it and restarts it for
 * the retry, and the other restarts it with cover 568 emptied.
 */
package app.lorritia

import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.navigation.Screen
import app.navigation.extensions.navigateWithArgs
import app.navigation2.navigateToContent
import app.section.SectionType
import backend.BackendServer
import es.raltalix.project.android.MainAppActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppWiring
import testing.RunningApp
import java.io.File

/**
 * The featured program's page. A program the app config features (its dynamic covers: program
 * id -> cover id) opens route LorriTiaDetail with the cover id; its view model loads that cover group
 * from the backend (/ws/grp/id/{id}) and the module list shows it.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class LorriTiaDetailTest {
    @get:Rule
    val app = RunningApp()

    /** Opens the featured page for cover [id] and returns the texts once [condition] holds. */
    private fun openFeatured(id: Long, condition: (List<String>) -> Boolean): List<String> {
        // Starting the app first gives navController a host to navigate in.
        val activity = app.started()
        // The cover id travels as the Long argument "id", the same key the program detail route
        // reads.
        app.navController(activity).navigateWithArgs(Screen.LorriTiaDetail.route, Bundle().apply { putLong("id", id) })
        app.settle { condition(AppWiring.texts(activity)) }
        return AppWiring.texts(activity)
    }

    @Test
    fun `a featured program opens its own page, which shows the featured cover`() {
        val activity = app.started()
        val config = (activity as MainAppActivity).appConfigManager
        // The application asked for the config as it was created, its backend already there.
        app.settle { config.getConfig() != null }
        // The message argument prints the featured list when no entry has programId 568.
        assertTrue(config.getConfig()?.featured.toString(), config.getConfig()?.featured.orEmpty().any { it.programId == 568L })
        val nav = app.navController(activity)
        // 568 is featured (dynamicCovers 568 -> 568), 573 is not: it keeps the program page.
        navigateToContent(config, 573, SectionType.Program, nav)
        app.settle { nav.currentDestination?.route == Screen.ProgramDetail.route }
        assertEquals(Screen.ProgramDetail.route, nav.currentDestination?.route)
        // The same call with the featured id 568 reaches LorriTiaDetail, so it lists the cover's
        // hours rather than the program page.
        navigateToContent(config, 568, SectionType.Program, nav)
        val titles = listOf("WAKE UP SHOW", "Ana Demo", "Wake Up Show 06:00", "Wake Up Show 07:00")
        app.settle { AppWiring.texts(activity).containsAll(titles) }
        assertEquals(Screen.LorriTiaDetail.route, nav.currentDestination?.route)
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(titles))
    }

    @Test
    fun `a failed request shows the error screen, and retry loads the cover once it answers`() {
        val activity = app.started()
        // Stopping the server before navigating makes the view model's first load fail, so the
        // error screen with "Reintentar" appears.
        BackendServer.stop(app.port)
        app.navController(activity).navigateWithArgs(Screen.LorriTiaDetail.route, Bundle().apply { putLong("id", 568) })
        app.settle { "Reintentar" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Reintentar" in AppWiring.texts(activity))

        // The server restarts on the same port, so the retry reaches the address the app already
        // uses.
        BackendServer.start(app.port)
        var retry = AppWiring.nodes(activity).first { AppWiring.textOf(it) == "Reintentar" }
        // The text node may not carry the click action itself, so the loop climbs to the nearest
        // clickable ancestor. It throws if none exists.
        while (retry.config.getOrNull(SemanticsActions.OnClick) == null) retry = retry.parent!!
        retry.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { "Wake Up Show 06:00" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Wake Up Show 06:00" in AppWiring.texts(activity))
    }

    @Test
    fun `an empty featured cover shows that there is no content`() {
        val data = File.createTempFile("covers", ".json")
        // The copy starts from the full sample data, so only cover 568 differs.
        val sample = JSONObject(File("stubs/backend/data.json").readText())
        sample.getJSONObject("covers").put("568", JSONArray())
        data.writeText(sample.toString())
        BackendServer.stop(app.port)
        // The property is set while the server is down, so the next start serves the edited file.
        System.setProperty("backend.data", data.path)
        try {
            BackendServer.start(app.port)
            // An empty cover array has to produce the no-content text, not an empty list.
            val texts = openFeatured(568) { "No hay contenido disponible" in it }
            assertTrue(texts.toString(), "No hay contenido disponible" in texts)
        } finally {
            data.delete()
        }
    }
}
