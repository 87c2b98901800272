/*
 * Lets Robolectric create the manifest's App before the test runs, with one backend server started
 * for the whole class and stopped after it. The test checks that measurement has started with the
 * expected publisher id and application name, then waits for the app's config to load from that
 * backend.
 */
package es.raltalix.project.android

import com.comscore.Analytics
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppWiring
import testing.ClassBackend

/** The application start, as the system runs it from the manifest. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = ClassBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = ClassBackend.stop()
    }

    @Test
    fun `the start injects the app, starts measurement with the fallbacks, then loads the config`() {
        val app = RuntimeEnvironment.getApplication() as App

        // No wait here: measurement has to be running as soon as the application start returns.
        assertTrue(Analytics.started)
        assertEquals("PUBLISHER_ID", Analytics.getConfiguration().clients.last().publisherId)
        assertEquals("demoradio", Analytics.getConfiguration().applicationName)
        AppWiring.settle { app.appConfigManager.getConfig() != null }
        assertNotNull(app.appConfigManager.getConfig())
    }
}
