package matchdetail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.interceptor.InterceptorImpl
import app.network.NetworkModule
import app.network.NetworkProviders
import app.pelrolor.PelrolorApi
import app.remote.RemoteDataSource
import backend.BackendServer
import com.google.android.gms.internal.cast.A_2
import detailsource.MatchDetailSource
import infosource.MatchInfoSource
import modules.DispatcherModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The live match detail (J64): the view model as the view-model component builds it (branch 20). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchDetailTest {

    private val port = BackendServer.start(0)

    @After
    fun stop() {
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    @Test
    fun matchOfTheRouteIdIsShown() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        // The sports API's Retrofit client (app component binding 11) and its data source.
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(InterceptorImpl()).build())
            .baseUrl("https://api.app-backend.example/")
            .addConverterFactory(MoshiConverterFactory.create(NetworkProviders.provideSerializer(NetworkModule())))
            .build()
        val remote = RemoteDataSource(A_2(retrofit.create(PelrolorApi::class.java)), DispatcherModule.provideDispatcher())
        val viewModel = MatchDetailViewModel(
            MatchInfoSource(remote), MatchDetailSource(remote), DispatcherModule.provideDispatcher(),
            SavedStateHandle(mapOf("id" to 105L)),
        )
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value.match != null) return@repeat
            Thread.sleep(20)
        }
        val match = viewModel.uiState.value.match!!
        assertEquals(Triple("105", "Demo FC", "Mock City"), Triple(match.id, match.local, match.visitor))
        viewModel.stopPolling()
    }
}
