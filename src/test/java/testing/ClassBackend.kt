package testing

import backend.BackendServer

/**
 * The backend stand-in for all the tests of a class, the app's `radio.backend` setting pointing at it, there
 * before each test's application asks for its config. The class's `@BeforeClass` and `@AfterClass` call
 * [start] and [stop] (Robolectric runs no class rules).
 */
object ClassBackend {
    var port = 0
        private set

    fun start() {
        port = BackendServer.start(0)
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
    }

    fun stop() {
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }
}
