package app.stations

import app.interceptor.InterceptorImpl
import app.network.NetworkModule
import app.network.NetworkProviders
import app.programming2.ProgrammingDataSource
import backend.BackendServer
import data.station.remote.StationApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import remote.StationRemoteDataSourceImpl
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The station list (J30) and the programming guide by weekday (J33) against the backend stand-in. */
class StationsDataTest {

    companion object {
        private var port = 0
        lateinit var retrofit: Retrofit

        @BeforeClass @JvmStatic
        fun startBackend() {
            port = BackendServer.start(0)
            System.setProperty("radio.backend", "http://127.0.0.1:$port")
            // Built as the app component builds its Retrofit client (binding 1).
            retrofit = Retrofit.Builder()
                .client(OkHttpClient.Builder().addInterceptor(InterceptorImpl()).build())
                .baseUrl("https://www.radio.example")
                .addConverterFactory(MoshiConverterFactory.create(NetworkProviders.provideSerializer(NetworkModule())))
                .build()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            BackendServer.stop(port)
            System.clearProperty("radio.backend")
        }
    }

    @Test
    fun stationsFromTheStationApi() = runBlocking {
        val stations = StationRemoteDataSourceImpl(retrofit.create(StationApi::class.java)).getAllStation()
        assertEquals(listOf("demo-radio", "demo-rock", "demo-classic"), stations.map { it.slug })
        assertEquals("Demo Rock", stations[1].title)
        assertTrue(stations.all { it.track?.track?.endsWith(".mp3.m3u") == true })
    }

    @Test
    fun programmingByWeekdayName() = runBlocking {
        val source = retrofit.create(ProgrammingDataSource::class.java)
        val monday = source.getProgramming("monday").es.map { it.title }
        assertEquals("Wake Up Show", monday.first())
        val sunday = source.getProgramming("sunday").es
        assertEquals(listOf("Weekend Mornings", "Pair Show", "Rock Motel", "Sports Hour", "Night Owls"), sunday.map { it.title })
        assertEquals(480, sunday.first().from)
    }
}
