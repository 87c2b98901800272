package es.raltalix.project.android

import backend.BackendServer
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

/** J01: the application start, as the system runs it from the manifest. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private var port = 0

        @BeforeClass @JvmStatic
        fun backend() {
            port = BackendServer.start(0)
            System.setProperty("radio.backend", "http://127.0.0.1:$port")
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            BackendServer.stop(port)
            System.clearProperty("radio.backend")
        }
    }

    @Test
    fun `the start injects the app, starts measurement with the fallbacks, then loads the config`() {
        val app = RuntimeEnvironment.getApplication() as App

        assertTrue(Analytics.started)
        assertEquals("PUBLISHER_ID", Analytics.getConfiguration().clients.last().publisherId)
        assertEquals("demoradio", Analytics.getConfiguration().applicationName)
        AppWiring.settle { app.appConfigManager.getConfig() != null }
        assertNotNull(app.appConfigManager.getConfig())
    }
}
