package app.podcasts

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.ads.ConsentBridge
import app.api.ApiRepository
import app.audio5.AudioCompletedRepository
import app.content.CoverFetchAdapter
import app.data.progress.AudioProgressRepository
import app.interceptor.InterceptorImpl
import app.network.NetworkModule
import app.network.NetworkProviders
import app.podcasts.viewmodel.PodcastsListViewModel
import app.radio.playback.UiMediaManager
import backend.BackendServer
import com.google.android.gms.internal.ads.Pn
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

/** The podcasts list (J35): the view model as the view-model component builds it (branch 27). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastsListTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val port = BackendServer.start(0)

    @After
    fun stop() {
        db.close()
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    @Test
    fun podcastCoversBecomeTheListsModules() {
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
        // The list neither plays nor loads ads here: the player and the ads manager are left unanswered.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UiMediaManager::class.java)) { _, _, _ -> null } as UiMediaManager
        val ads = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConsentBridge::class.java)) { _, method, args ->
            if (method.name == "collectVendors") ArrayList(args[0] as List<*>) else null
        } as ConsentBridge
        val viewModel = PodcastsListViewModel(Pn(repository), player, ads, DispatcherModule.provideDispatcher())
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value
            if (state.podcastsList.isNotEmpty() || state.errorState.isErrorActive) return@repeat
            Thread.sleep(20)
        }
        val state = viewModel.uiState.value
        assertTrue(state.podcastsList.isNotEmpty())
        assertEquals(false, state.errorState.isErrorActive)
    }
}
