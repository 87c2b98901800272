package app.download

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import app.navigation.Screen
import app.navigation.extensions.navigateWithArgs
import app.navigation2.AppServiceInjector
import backend.BackendServer
import es.raltalix.project.android.MainAppActivity
import es.raltalix.project.android.navigation.argument.EpisodeArguments
import es.raltalix.project.android.player.download.AbsideDownloadService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import testing.AppWiring
import testing.RunningApp

/** Download an episode - the episode detail's "Descargar" runs the download service, which saves the audio, and the "downloaded" dialog shows. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class DownloadEpisodeTest {
    @get:Rule
    val app = RunningApp()
    private val context by lazy { RuntimeEnvironment.getApplication() }
    private lateinit var controller: ActivityController<MainAppActivity>

    private val services = mutableListOf<ServiceController<AbsideDownloadService>>()

    @After
    fun stop() {
        controller.pause().stop().destroy()
        // The download service and its manager go as when the app's process ends; media3 keeps its manager for the service class.
        services.forEach { it.get().downloadRepository.downloadManager.let { manager -> it.destroy(); manager.release() } }
        DownloadService::class.java.getDeclaredField("downloadManagerHelpers").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    }

    /** The episode opened by its web link, past onboarding and the consent notice. */
    private fun episode(link: String): MainAppActivity {
        AppWiring.online()
        controller = Robolectric.buildActivity(MainAppActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val activity = controller.get()
        app.pastLaunch(activity)
        app.settle { "Descargar" in AppWiring.texts(activity) }
        return activity
    }

    /** Starts the services the app asked for, as the system does (the playback service runs already). */
    private fun runServices() {
        generateSequence { shadowOf(context).nextStartedService }.filter { !it.component!!.className.endsWith(".RadioService") }.forEach {
            services += Robolectric.buildService(AbsideDownloadService::class.java, it).create().startCommand(0, 1)
        }
    }

    @Test
    fun `downloading an episode saves its audio and shows the downloaded dialog`() {
        val activity = episode("https://www.radio.example/programas/episodios/despertador_9001.html")
        AppWiring.tap(activity, "Descargar")
        runServices()
        val db = (app.service.get().generatedComponent() as AppServiceInjector).component.databaseProvider.get()
        app.settle { runBlocking { db.audioDao().getAllDownloadedAudios() }.isNotEmpty() }
        val saved = runBlocking { db.audioDao().getAllDownloadedAudios() }.single()
        assertEquals(9001L, saved.id)
        assertEquals("Wake Up Show 06:00", saved.title)
        assertEquals("http://127.0.0.1:${app.port}/audio/episode-9001.mp3", saved.streamingUrl)
        // What the downloads list shows: the episode's subtitle and photo, as its detail's media item holds them.
        assertEquals("Wake Up Show" to "https://www.radio.example/uploads/2026/01/06/ep-9001.png", saved.subTitle to saved.imageUrl)
        // The "downloaded" dialog.
        app.settle { "Descargado" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(listOf("Descargado", "Aceptar")))
        // The detail's button now deletes the download.
        app.settle { "Eliminar descarga" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Eliminar descarga" in AppWiring.texts(activity))
    }

    @Test
    fun `another episode's finished download leaves the open episode's button as it was`() {
        val activity = episode("https://www.radio.example/programas/episodios/despertador_9001.html")
        AppWiring.tap(activity, "Descargar")
        // While 9001 downloads, the page of the next hour, 9002, opens on top of it.
        val args = Bundle().apply { putString("episode_args", EpisodeArguments(9002).toJson()) }
        app.navController(activity).navigateWithArgs(Screen.EpisodeDetail.route, args)
        app.settle { "Wake Up Show 07:00" in AppWiring.texts(activity) && enabled(activity, "Descargar") }
        runServices()
        val db = (app.service.get().generatedComponent() as AppServiceInjector).component.databaseProvider.get()
        app.settle { runBlocking { db.audioDao().getAllDownloadedAudios() }.isNotEmpty() }
        assertEquals(9001L, runBlocking { db.audioDao().getAllDownloadedAudios() }.single().id)
        // 9002 is not downloaded: its page still offers the download, not its deletion.
        app.settle { "Eliminar descarga" in AppWiring.texts(activity) }
        assertFalse(AppWiring.texts(activity).toString(), "Eliminar descarga" in AppWiring.texts(activity))
        assertTrue(enabled(activity, "Descargar"))
    }

    @Test
    fun `a download the backend can't serve saves nothing and enables the download again`() {
        val activity = episode("https://www.radio.example/programas/episodios/despertador_9001.html")
        BackendServer.stop(app.port)
        AppWiring.tap(activity, "Descargar")
        AppWiring.settle { !enabled(activity, "Descargar") }
        assertFalse(enabled(activity, "Descargar"))
        runServices()
        // The download manager gives up after its retries, which run on real time (longer on a busy machine): wait for its
        // failure, then for the app's listeners to be warned.
        val manager = services.single().get().downloadRepository.downloadManager
        val failed = { manager.downloadIndex.getDownload("9001")?.state == Download.STATE_FAILED }
        val deadline = System.nanoTime() + 300_000_000_000L
        while (!failed() && System.nanoTime() < deadline) app.settle(failed)
        assertTrue("the download never failed", failed())
        app.settle { enabled(activity, "Descargar") }
        assertTrue(enabled(activity, "Descargar"))
        val db = (app.service.get().generatedComponent() as AppServiceInjector).component.databaseProvider.get()
        assertEquals(emptyList<Any>(), runBlocking { db.audioDao().getAllDownloadedAudios() })
        assertFalse("Descargado" in AppWiring.texts(activity))
    }

    private fun enabled(activity: MainAppActivity, text: String): Boolean {
        var node = AppWiring.nodes(activity).first { AppWiring.textOf(it) == text }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        return node.config.getOrNull(SemanticsProperties.Disabled) == null
    }
}
