package app.player.miniplayer

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.media.ValueMappers.Companion.asDomainValue
import app.ui.state.ErrorScreenState
import app.ui.state.ErrorScreenType
import backend.BackendServer
import es.raltalix.project.android.MainAppActivity
import fetch.FetchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.Config
import rennevan.RenneVanVo
import app.audio.mapper.toMediaItem
import app.collections.ConversionUtils
import app.data.audio.AudioModuleVo
import app.section.SectionType
import audio.AudioType
import testing.AppWiring
import testing.RunningApp
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The player's jobs through the main activity as the system starts it: its player view
 * model, the media controller it connects to the playback service, and the full player sheet on screen.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @get:Rule
    val app = RunningApp()
    private lateinit var activity: MainAppActivity

    @Before
    fun start() {
        activity = app.started() as MainAppActivity
        // The service puts the streaming on air in the player at start.
        AppWiring.settle { player()?.currentMediaItem != null && title() in AppWiring.texts(activity) }
    }

    private fun player() = activity.uiMediaManager.getController()
    private fun title() = player()?.mediaMetadata?.title?.toString()
    private fun texts() = AppWiring.texts(activity)
    /** The texts of the full player's list, under its tabs (the sheet's top bar is drawn after it). */
    private fun rows() = texts().dropWhile { it != "Recomendados" }.drop(1).takeWhile { it != "Cerrar" }

    /** Taps the (last, with [last]) node showing [label], as a finger would. */
    private fun tap(label: String, last: Boolean = false) {
        val matching = AppWiring.nodes(activity).filter { AppWiring.textOf(it) == label }
        var node = if (last) matching.last() else matching.first()
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        AppWiring.settle { false }
    }

    /** The recommended audios as the player view model's repository fetches them from the backend. */
    private fun recommended(): List<RenneVanVo> {
        var result: FetchResult<*>? = null
        CoroutineScope(Dispatchers.IO).launch { result = activity.viewModel.mediaHelper.recommendedAudios().first() }
        AppWiring.settle { result != null }
        @Suppress("UNCHECKED_CAST")
        return ((result as FetchResult.FetchSuccess<*>).data as List<es.raltalix.project.android.data.remote.recommended.dto.RenneVanDto>).map { it.asDomainValue() }
    }

    private fun playRecommended(audio: RenneVanVo) {
        runBlocking { RenneVanPlayAction(activity.viewModel, audio).run() }
        AppWiring.settle { player()?.currentMediaItem?.mediaId == audio.id.toString() && player()?.isPlaying == true }
    }

    /** Play and pause through the player view model, from the full player's button (the mini player bar stays out). */
    @Test
    fun playAndPauseToggleTheStreamOnAir() {
        tap("Reproducir")
        AppWiring.settle { player()?.isPlaying == true && "Pausar" in texts() }
        assertTrue(activity.viewModel.uiState.value.isPlaying)
        assertTrue("Pausar" in texts())

        tap("Pausar")
        AppWiring.settle { player()?.isPlaying == false && "Reproducir" in texts() }
        assertFalse(player()!!.playWhenReady)
        assertFalse(activity.viewModel.songState.value.isPlayingAudio)
    }

    /** A live stream plays on past the service's schedule refresh (every 30 s while a stream is on air), which only updates it. */
    @Test
    fun theLiveStreamPlaysOnPastTheScheduleRefresh() {
        tap("Reproducir")
        AppWiring.settle { player()?.isPlaying == true }
        repeat(8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            Thread.sleep(300)
        }
        // Time for the refreshed schedule to reach the player: a refresh that stopped the stream shows here.
        AppWiring.settle { !player()!!.playWhenReady }
        assertTrue(player()!!.playWhenReady)
        assertTrue(player()!!.isPlaying)
    }

    /** From the player's station tab: a station the service's browse tree doesn't hold is loaded from the station list and plays. */
    @Test
    @Config(qualifiers = "+h800dp")
    fun aStationPickedInThePlayerPlays() {
        val errors = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> errors += e }
        try {
            tap("Emisoras")
            AppWiring.settle { "Demo rock" in rows() }
            tap("Demo rock")
            AppWiring.settle { title() == "Demo rock" && player()?.isPlaying == true }
            assertEquals("Demo rock", title())
            assertTrue(player()!!.isPlaying)
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
    }

    /** A lost connection shows the connection error; a stream behind its live window plays on from live. */
    @Test
    fun playerErrorsShowTheErrorOrResumeFromLive() {
        val vm = activity.viewModel
        vm.onPlayerError(PlaybackException("down", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED))
        assertEquals(ErrorScreenState(ErrorScreenType.CONNECTION_ERROR, true), vm.uiState.value.errorState)
        vm.onPlayerError(PlaybackException("other", null, PlaybackException.ERROR_CODE_DECODING_FAILED))
        assertEquals(ErrorScreenType.CUSTOM_ERROR, vm.uiState.value.errorState.errorScreenType)

        vm.onPlayerError(PlaybackException("behind", null, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW))
        AppWiring.settle { player()?.isPlaying == true }
        assertTrue(player()!!.playWhenReady)
    }

    /**
     * The full player sheet shows the item on air; the player's list holds the day's streamings and the live
     * program, and its tabs show them, then the recommended audios, one of which plays on a tap.
     */
    @Test
    @Config(qualifiers = "+h800dp") // a phone's height: the list shows several rows
    fun fullPlayerShowsTheItemOnAirAndTheDaysStreamings() {
        assertTrue(texts().containsAll(listOf(title(), "00:00", "Reproducir", "Enviando a", "Escuchar en diferido", "Opciones")))
        val vm = activity.viewModel
        vm.fetchItems(0)
        AppWiring.settle { vm.uiState.value.streamingList.size > 1 }
        val list = vm.uiState.value.streamingList
        assertTrue(list.size > 1)
        assertTrue(list.all { it.audioType == "Streaming" && it.title.isNotBlank() && it.streamingUrl.startsWith("http://127.0.0.1:${app.port}/live/") })
        // The program live now (if any), which the home's live module shows.
        val live = list.firstOrNull { ConversionUtils.currentMinuteOfDay() in it.from..it.to }
        if (live != null) AppWiring.settle { vm.songState.value.program != null }
        assertEquals(live?.title, vm.songState.value.program?.title)
        AppWiring.settle { list.count { it.title in rows() } > 1 }
        assertTrue(texts().toString(), list.count { it.title in rows() } > 1)

        tap("Recomendados")
        val audios = recommended()
        AppWiring.settle { audios.count { it.title in rows() } > 1 }
        assertEquals(2, vm.uiState.value.currentTabIndex)
        assertTrue(texts().toString(), audios.count { it.title in rows() } > 1)
        val audio = audios.first { it.title in rows() }
        tap(audio.title)
        AppWiring.settle { player()?.currentMediaItem?.mediaId == audio.id.toString() }
        assertEquals(audio.title, title())
        tap("Programación")

        // With the backend down the list comes back empty.
        BackendServer.stop(app.port)
        vm.fetchItems(0)
        AppWiring.settle { vm.uiState.value.streamingList.isEmpty() }
        assertTrue(vm.uiState.value.streamingList.isEmpty())
    }

    /** Picking another streaming from the player's list puts it on air. */
    @Test
    fun pickingAnotherStreamingPlaysIt() {
        val vm = activity.viewModel
        vm.fetchItems(0)
        AppWiring.settle { vm.uiState.value.streamingList.size > 1 }
        val other = vm.uiState.value.streamingList.last { it.title != title() }
        runBlocking { StreamingPlayAction(vm, other).run() }
        AppWiring.settle { title() == other.title && player()?.isPlaying == true }
        assertEquals(other.title, title())
        assertTrue(player()!!.isPlaying)
        AppWiring.settle { other.title in texts() }
        assertTrue(other.title in texts())
    }

    /** A recommended audio plays from the player; a second tap on the same title pauses it. */
    @Test
    fun recommendedAudioPlaysAndASecondTapPausesIt() {
        val audio = recommended().first()
        playRecommended(audio)
        assertEquals(audio.title, title())
        AppWiring.settle { audio.title in texts() }
        assertTrue(texts().containsAll(listOf(audio.title, audio.category.title, "Pausar")))

        runBlocking { RenneVanPlayAction(activity.viewModel, audio).run() }
        AppWiring.settle { player()?.isPlaying == false }
        assertFalse(player()!!.playWhenReady)
        assertEquals(audio.id.toString(), player()!!.currentMediaItem!!.mediaId)
    }

    /** The bar and time follow the audio; dragging the bar moves only the time shown; letting it go seeks there. */
    @Test
    fun draggingTheBarShowsTheTimeAndLettingGoSeeks() {
        playRecommended(recommended().first())
        val vm = activity.viewModel
        val duration = player()!!.duration
        // While it plays, the time shown and the bar follow it.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        assertTrue(vm.progressState.floatValue > 0f && vm.uiState.value.currentTime != "00:00")
        vm.seekTo(0.5f)
        assertEquals(ConversionUtils.formatTime(duration / 2), vm.uiState.value.currentTime)
        assertTrue(player()!!.currentPosition < duration / 4)

        vm.seekToProgress()
        AppWiring.settle { player()!!.currentPosition >= duration / 2 - 1000 }
        assertTrue(player()!!.currentPosition >= duration / 2 - 1000)
    }

    /**
     * The title menu of an on-demand audio of a program offers its program's page (its rows in sight,
     * each with its height); a stream, or a recommended audio whose template names no section type, gets no
     * such entry. (The entry's navigation stops at the route graph, which has no program page yet.)
     */
    @Test
    fun titleMenuLeadsToTheProgramPage() {
        tap("Opciones")
        assertTrue("Compartir" in texts())
        assertFalse("Ir al programa" in texts())
        tap("Cerrar", last = true)

        playRecommended(recommended().first())
        tap("Opciones")
        assertFalse("Ir al programa" in texts())
        tap("Cerrar", last = true)

        val hour = AudioModuleVo(id = 9051L, categoryId = 586L, sectionType = SectionType.CompleteHours, title = "Sports Hour 21:00",
            subTitle = "Sports Hour", track = "http://127.0.0.1:${app.port}/audio/episode-9051.mp3", audioType = AudioType.OnDemand)
        activity.uiMediaManager.playQueue(listOf(hour.toMediaItem()))
        AppWiring.settle { title() == hour.title && hour.title in texts() }
        tap("Opciones")
        assertTrue(texts().containsAll(listOf("Compartir", "Descargar", "Ir al programa")))
        // The rows take room under the dialog's close button (one that fills the dialog leaves them none).
        for (row in listOf("Compartir", "Descargar", "Ir al programa"))
            assertTrue(row, AppWiring.nodes(activity).last { AppWiring.textOf(it) == row }.size.height > 0)
        tap("Ir al programa")
        AppWiring.settle { "SPORTS HOUR" in texts() }
        assertTrue(texts().toString(), "SPORTS HOUR" in texts())
    }
}
