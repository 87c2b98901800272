package programming

import androidx.media3.common.MediaItem
import app.collections.ConversionUtils
import app.navigation2.InjectedApplication
import app.programming2.ProgrammingDataSource
import app.programming2.ProgrammingRepository
import app.radio.playback.UiMediaManager
import backend.BackendServer
import com.google.android.gms.internal.ads.Eg_2
import modules.DispatcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import programming.viewmodel.ProgrammingViewModel
import requests.RequestRepository
import testing.AppWiring
import java.lang.reflect.Proxy

/** J34: a program tapped in the guide becomes the player's queue (the view model as branch 29 builds it). */
@RunWith(RobolectricTestRunner::class)
class PlayProgramTest {

    private val port = BackendServer.start(0)

    @After
    fun stop() {
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    /** A player with no session that keeps the queues it is handed. */
    private fun recordingPlayer(queues: MutableList<List<MediaItem>>) =
        Proxy.newProxyInstance(UiMediaManager::class.java.classLoader, arrayOf(UiMediaManager::class.java)) { _, method, args ->
            when (method.name) {
                "sessionId" -> ""
                "updateQueue" -> { @Suppress("UNCHECKED_CAST") queues += args[0] as List<MediaItem>; null }
                else -> null
            }
        } as UiMediaManager

    @Test
    fun aTappedProgramIsQueuedWithItsStream() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val queues = mutableListOf<List<MediaItem>>()
        val repository = ProgrammingRepository(
            AppWiring.retrofit().create(ProgrammingDataSource::class.java), RuntimeEnvironment.getApplication() as InjectedApplication,
        )
        val viewModel = ProgrammingViewModel(
            recordingPlayer(queues), Eg_2(RequestRepository(repository, DispatcherModule.provideDispatcher()), 8), DispatcherModule.provideDispatcher(),
        )
        // The guide first loads today's programs; then the test picks Monday's.
        AppWiring.settle { viewModel._uiState.value.programs.isNotEmpty() }
        viewModel.fetchProgrammingByDay(ConversionUtils.dayOfWeekName(0))
        AppWiring.settle { viewModel._uiState.value.programs.any { it.title == "Wake Up Show" } }
        val state = viewModel._uiState.value
        val program = state.programs.first { it.title == "Wake Up Show" }

        viewModel.onSchedulePlayToggle(program, false, state)
        AppWiring.settle { queues.isNotEmpty() }

        val item = queues.single().single()
        assertEquals("Wake Up Show", item.mediaMetadata.title)
        // The program's .m3u playlist is resolved to the stream it names.
        assertEquals("http://127.0.0.1:$port/live/demo-radio.mp3.m3u", program.trackUrl)
        assertEquals("http://127.0.0.1:$port/audio/live-demo-radio.mp3", item.localConfiguration?.uri.toString())
        assertEquals(360, item.mediaMetadata.extras?.getInt("StartTime"))
    }
}
