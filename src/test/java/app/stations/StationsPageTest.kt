package app.stations

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.ads.ConsentBridge
import app.api.ApiRepository
import app.audio5.AudioCompletedRepository
import app.auto.AnalyticsManager
import app.content.CoverFetchAdapter
import app.data.progress.AudioProgressRepository
import app.interceptor.InterceptorImpl
import app.module.ModuleVo
import app.navigation.StationsApi
import app.network.NetworkModule
import app.network.NetworkProviders
import app.preferences.PreferencesManagerImpl
import app.radio.playback.UiMediaManager
import app.section.SectionType2
import app.stations.viewmodel.StationsViewModel
import backend.BackendServer
import es.raltalix.project.android.data.local.AppRoomDatabase
import modules.DispatcherModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import service.CoverApi
import java.lang.reflect.Proxy

/** The stations page of modules (J32): the view model as the view-model component builds it (branch 37). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationsPageTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val port = BackendServer.start(0)

    @After
    fun stop() {
        db.close()
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    private inline fun <reified T> unanswered(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun stationCoversBecomeTheStationList() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(InterceptorImpl()).build())
            .baseUrl("https://www.radio.example")
            .addConverterFactory(MoshiConverterFactory.create(NetworkProviders.provideSerializer(NetworkModule())))
            .build()
        // The app component's provideApiRepository.
        val repository = ApiRepository(
            CoverFetchAdapter(retrofit.create(CoverApi::class.java), 6), AudioProgressRepository(db.audioProgressDao()),
            AudioCompletedRepository(db.audioCompletedDao()), DispatcherModule.provideDispatcher(),
        )
        // No ads load here: the ads manager hands the modules back as they are; nothing is played or tracked.
        val ads = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConsentBridge::class.java)) { _, method, args ->
            if (method.name == "collectVendors") ArrayList(args[0] as List<*>) else null
        } as ConsentBridge
        val viewModel = StationsViewModel(
            StationsApi(repository), unanswered<AnalyticsManager>(), unanswered<UiMediaManager>(),
            PreferencesManagerImpl(context), ads, DispatcherModule.provideDispatcher(),
        )
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value.items.isNotEmpty() || viewModel.uiState.value.errorState.isErrorActive) return@repeat
            Thread.sleep(20)
        }
        val modules = viewModel.uiState.value.items.filterIsInstance<ModuleVo>()
        assertEquals(false, viewModel.uiState.value.errorState.isErrorActive)
        assertTrue(modules.any { it.template == SectionType2.HorizontalStationList && it.subModules.isNotEmpty() })
    }
}
