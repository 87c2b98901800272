package app.util2

import android.content.Intent
import app.sectiondetail.SectionDetailTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import testing.AppWiring
import testing.RunningApp

/** The share button of a section's page opens the system chooser with the section's address. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @get:Rule
    val app = RunningApp()

    @Test
    fun `sharing a section sends its address as text`() {
        val activity = SectionDetailTest.openSection(app)
        AppWiring.tap(activity, "Compartir")

        // The activity the app started last (before it, its start's permission requests).
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        // The sample section's kind is "content", not the "programa" that takes the program's text.
        assertEquals("Escucha esta sección: https://www.station.example/culture", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
