package app.navigation2

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.navigation.Screen
import app.navigation.extensions.navigateWithArgs
import backend.BackendServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import es.raltalix.project.android.MainAppActivity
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

/**
 * The section routes of the app's NavHost, opened in the running activity: audios (RaC), Tdj,
 * FendenixMotel, BeldaNor, DrateVex, interviews, program detail; the stations page.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class SectionRoutesTest {
    @get:Rule
    val app = RunningApp()

    /** Opens [route] (with [args]) in the running [activity] as the app's navigation does, and returns the texts once all of [titles] show. */
    private fun open(activity: Activity, route: Screen, titles: List<String>, args: Bundle? = null): List<String> {
        val nav = app.navController(activity)
        if (args == null) nav.navigate(route.route) else nav.navigateWithArgs(route.route, args)
        app.settle { AppWiring.texts(activity).containsAll(titles) }
        return AppWiring.texts(activity).also { assertTrue("${route.route}: $it", it.containsAll(titles)) }
    }

    /** Audios, Tdj, FendenixMotel, BeldaNor, DrateVex, interviews: each section route shows its covers. */
    @Test
    fun `the section routes show their covers`() {
        val activity = app.started()
        for ((route, titles) in listOf(
            Screen.RaC to listOf("SPORTS HOUR", "Sports Hour 21:00", "Round up of the league"),
            Screen.Tdj to listOf("WAKE UP SHOW", "Wake Up Show 06:00", "Wake Up Show 07:00"),
            Screen.FendenixMotel to listOf("ROCK MOTEL", "Rock Motel 20:00", "NIGHT OWLS", "Night Owls 23:00"),
            Screen.BeldaNor to listOf("MIDDAY MAGAZINE", "Midday Magazine 10:00", "Culture news"),
            Screen.DrateVex to listOf("DUO SHOW", "Duo Show 13:00", "The duo's sketch"),
            Screen.Interviews to listOf("INTERVIEWS", "Interview with a painter", "Interview with a cook"),
        )) {
            open(activity, route, titles)
            app.navController(activity).popBackStack()
        }
    }

    /** The stations route shows the stations cover's station list (not another section's cover); a station tapped there plays on the playback service. */
    @Test
    fun `the stations route lists the stations, and a tapped station plays`() {
        val activity = app.started() as MainAppActivity
        val texts = open(activity, Screen.Stations, listOf("Demo Radio", "Demo Rock"))
        assertFalse(texts.toString(), "MIDDAY MAGAZINE" in texts)
        // The live radio on air plays, as after the autoplay dialog.
        val player = activity.uiMediaManager.getController()!!
        app.settle { player.currentMediaItem != null }
        player.play()
        app.settle { player.isPlaying }

        var station = AppWiring.nodes(activity).first { AppWiring.textOf(it) == "Demo Rock" }
        while (station.config.getOrNull(SemanticsActions.OnClick) == null) station = station.parent!!
        station.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { player.currentMediaItem?.mediaMetadata?.title?.toString() == "Demo rock" && player.isPlaying }
        assertEquals("Demo rock", player.currentMediaItem?.mediaMetadata?.title?.toString())
        // The station's stream, as an MP3.
        assertTrue(player.currentMediaItem?.localConfiguration?.uri.toString(), player.currentMediaItem?.localConfiguration?.uri.toString().endsWith("/audio/live-demo-rock.mp3"))
        assertTrue(player.isPlaying)
    }

    @Test
    fun `the program detail route shows the program's header and lists`() {
        open(app.started(), Screen.ProgramDetail, listOf("WAKE UP SHOW", "Ana Demo", "Opening monologue", "Wake Up Show 07:00"), Bundle().apply { putLong("id", 568) })
    }

    /** The section lists' shared rule: a failed request shows the error screen; its retry loads the list once the backend answers. */
    @Test
    fun `a failed request shows the error screen, and retry loads the list`() {
        val activity = app.started()
        BackendServer.stop(app.port)
        app.navController(activity).navigate(Screen.Tdj.route)
        app.settle { "Reintentar" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Reintentar" in AppWiring.texts(activity))
        assertFalse("Wake Up Show 06:00" in AppWiring.texts(activity))

        BackendServer.start(app.port)
        var retry = AppWiring.nodes(activity).first { AppWiring.textOf(it) == "Reintentar" }
        while (retry.config.getOrNull(SemanticsActions.OnClick) == null) retry = retry.parent!!
        retry.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { "Wake Up Show 06:00" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Wake Up Show 06:00" in AppWiring.texts(activity))
    }

    /** A cover group with no sections shows the no-content screen, not an empty list. */
    @Test
    fun `an empty cover shows that there is no content`() {
        val data = File.createTempFile("covers", ".json")
        // The sample data with the six section covers emptied.
        val sample = JSONObject(File("stubs/backend/data.json").readText())
        for (id in listOf("586", "568", "3132", "573", "2988235", "2988221")) sample.getJSONObject("covers").put(id, JSONArray())
        data.writeText(sample.toString())
        BackendServer.stop(app.port)
        System.setProperty("backend.data", data.path)
        try {
            BackendServer.start(app.port)
            val activity = app.started()
            for (route in listOf(Screen.RaC, Screen.Tdj, Screen.FendenixMotel, Screen.BeldaNor, Screen.DrateVex, Screen.Interviews)) {
                open(activity, route, listOf("No hay contenido disponible"))
                app.navController(activity).popBackStack()
            }
        } finally {
            System.clearProperty("backend.data")
            data.delete()
        }
    }
}
