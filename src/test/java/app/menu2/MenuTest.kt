package app.menu2

import android.app.Application
import app.menu.kinds.MenuKinds
import app.menu.repository.MenuDataSource
import app.view.MenuLoader
import backend.BackendServer
import modules.DispatcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remote.MenuApi
import testing.AppWiring

/** J54: the "Más" menu's items come from the menu endpoint; a failed fetch shows the built-in menu (ids 200-210). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuTest {

    private val port = BackendServer.start(0)

    @After
    fun stop() {
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    private fun menu(backend: String): MenuViewModel {
        System.setProperty("radio.backend", backend)
        val loader = MenuLoader(AppWiring.retrofit().create(MenuApi::class.java))
        val viewModel = MenuViewModel(MenuProvider(MenuDataSource(DispatcherModule.provideDispatcher(), loader)))
        AppWiring.settle { viewModel.menuState.value.items.isNotEmpty() }
        return viewModel
    }

    @Test
    fun theMenuListsTheEndpointsItems() {
        val items = menu("http://127.0.0.1:$port").menuState.value.items
        assertEquals(listOf("Home", "Programs", "Podcasts", "Follow us", "Legal notice"), items.map { it.title })
        assertEquals("http://127.0.0.1:$port/page/aviso-legal.html", items.last().link)
        // Their types ("cover", "web") name no menu kind.
        assertEquals(listOf(null), items.map { it.kind }.distinct())
    }

    @Test
    fun aFailedFetchShowsTheBuiltInMenu() {
        val closed = BackendServer.start(0).also { BackendServer.stop(it) }
        val items = menu("http://127.0.0.1:$closed").menuState.value.items
        assertEquals(listOf(210, 200, 201, 202, 203, 204, 205, 209, 206, 207, 208), items.map { it.id })
        assertEquals(MenuKinds.LEGAL, items.last().kind)
        assertEquals("https://pre.ondas.example/page/aviso-legal.html", items.last().link)
    }
}
