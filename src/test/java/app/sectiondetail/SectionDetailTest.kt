package app.sectiondetail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.audio.RenneVanSource
import app.audio5.AudioCompletedRepository
import app.data.detail.DetailApi
import app.data.progress.AudioProgressRepository
import app.detail.remote.DetailRemoteSource
import app.interceptor.InterceptorImpl
import app.network.NetworkModule
import app.network.NetworkProviders
import app.news.NewsRepository
import app.sectiondetail.SectionDetailViewModel
import app.auto.AnalyticsManager
import app.news.NewsSource
import app.ui.state.ContentRepository
import com.google.android.gms.internal.ads.Pn
import app.radio.data.FetchContext
import app.radio.playback.UiMediaManager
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
import java.lang.reflect.Proxy

/** A section's detail page (J48): the view model as the view-model component builds it (branch 33). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionDetailTest {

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
    fun sectionHeaderAndModulesAreShown() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(InterceptorImpl()).build())
            .baseUrl("https://www.radio.example")
            .addConverterFactory(MoshiConverterFactory.create(NetworkProviders.provideSerializer(NetworkModule())))
            .build()
        // The app component's provideSecondRepository, one per use as the component builds them.
        fun second() = FetchContext(
            DetailRemoteSource(retrofit.create(DetailApi::class.java)), AudioProgressRepository(db.audioProgressDao()),
            AudioCompletedRepository(db.audioCompletedDao()), DispatcherModule.provideDispatcher(),
        )
        // Nothing is played or tracked here.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UiMediaManager::class.java)) { _, _, _ -> null } as UiMediaManager
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, _, _ -> null } as AnalyticsManager
        val viewModel = SectionDetailViewModel(
            player, analytics, ContentRepository(second()), RenneVanSource(second()), DetailRemoteSource(second()),
            NewsSource(second()), Pn(second()), DispatcherModule.provideDispatcher(), SavedStateHandle(mapOf("id" to 568L)),
        )
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value
            if (state.modulesList.isNotEmpty() || state.errorState.isErrorActive) return@repeat
            Thread.sleep(20)
        }
        val state = viewModel.uiState.value
        assertEquals("Wake Up Show", state.detail.title)
        assertEquals(false, state.errorState.isErrorActive)
        assertTrue(state.modulesList.isNotEmpty())
    }
}
