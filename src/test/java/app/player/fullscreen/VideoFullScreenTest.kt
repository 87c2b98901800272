package app.player.fullscreen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo
import app.navigation.Screen
import app.section.SectionType
import audio.AudioType
import com.google.firebase.analytics.FirebaseAnalytics
import es.raltalix.project.android.MainAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import testing.AppWiring
import testing.RunningApp
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An item with video switches the running app to the full-screen video player. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class VideoFullScreenTest {
    @get:Rule
    val app = RunningApp()

    private fun episode(playAsVideo: Boolean) = AudioModuleVo(id = 9092L, categoryId = 2988221L, sectionType = SectionType.Unknown,
        title = "Interview with a cook", track = "http://127.0.0.1:${app.port}/audio/episode-9092.mp3", audioType = AudioType.Podcast,
        playAsVideo = playAsVideo).toMediaItem()

    private fun events() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.map { it.first }

    /** A video episode on air replaces the screen with its full-screen video; its button goes back to audio on home. */
    @Test
    fun `an item with video opens the full-screen video and its button leaves it`() {
        val activity = app.started() as MainAppActivity
        val nav = app.navController(activity)
        activity.uiMediaManager.playQueue(listOf(episode(playAsVideo = true)))
        app.settle { nav.currentDestination?.route == Screen.Video.route }
        assertEquals(Screen.Video.route, nav.currentDestination?.route)
        assertTrue(events().toString(), "switch_audio_to_video_on_demand" in events())

        val button = AppWiring.nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "video_fullscreen_button" }
        button.config[SemanticsActions.OnClick].action!!()
        app.settle { nav.currentDestination?.route == Screen.Home.route }
        assertEquals(Screen.Home.route, nav.currentDestination?.route)
        assertTrue(events().toString(), "switch_video_to_audio_on_demand" in events())
    }

    /** Delayed listening stays on audio: an item with video played with a delay set opens no video. */
    @Test
    fun `a delayed item with video stays on audio`() {
        val activity = app.started() as MainAppActivity
        val nav = app.navController(activity)
        activity.preferencesManager.saveSelectedDelay(30f)
        // The analytics stand-in keeps the events of the tests run before this one.
        val earlier = events().size
        activity.uiMediaManager.playQueue(listOf(episode(playAsVideo = true)))
        app.settle { "Interview with a cook" in AppWiring.texts(activity) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(nav.currentDestination?.route != Screen.Video.route)
        assertTrue(events().toString(), "switch_audio_to_video_on_demand" !in events().drop(earlier))
    }
}
