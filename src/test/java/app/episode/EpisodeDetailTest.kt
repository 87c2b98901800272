package app.episode

import android.content.Intent
import es.raltalix.project.android.MainAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import testing.AppWiring
import testing.RunningApp

/** An episode's page lists its related episodes under its buttons, plays one tapped, and shares its address. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class EpisodeDetailTest {
    @get:Rule
    val app = RunningApp()

    @Test
    fun `a news item's page lists its program's hours, plays one and shares its address`() {
        // From the home: the program page of Midday Magazine, then its news row Culture news.
        val activity = app.started() as MainAppActivity
        app.pastLaunch(activity)
        app.settle { "Midday Magazine" in AppWiring.texts(activity) }
        AppWiring.tap(activity, "Midday Magazine")
        app.settle { "Culture news" in AppWiring.texts(activity) }
        AppWiring.tap(activity, "Culture news")
        // The episode page (its download button), and the program's hours under its buttons.
        app.settle { AppWiring.texts(activity).containsAll(listOf("Descargar", "Midday Magazine 10:00")) }
        val texts = AppWiring.texts(activity)
        assertTrue(texts.toString(), texts.indexOf("Midday Magazine 10:00") > texts.indexOf("Compartir"))
        assertTrue(texts.toString(), texts.indexOf("Compartir") > texts.indexOf("Descargar"))

        AppWiring.tap(activity, "Compartir")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Escucha esto en la radio: https://www.radio.example/") && text.endsWith("/midday-magazine/culture-news_9012"))

        // A tapped hour plays on the playback service.
        val player = activity.uiMediaManager.getController()!!
        AppWiring.tap(activity, "Midday Magazine 10:00")
        app.settle { player.currentMediaItem?.mediaId == "9011" && player.isPlaying }
        assertEquals("Midday Magazine 10:00", player.currentMediaItem?.mediaMetadata?.title?.toString())
        assertTrue(player.isPlaying)
    }
}
