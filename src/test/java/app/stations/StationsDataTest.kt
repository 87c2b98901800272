package app.stations

import app.programming2.ProgrammingDataSource
import data.station.remote.StationApi
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.StationRemoteDataSourceImpl
import testing.AppWiring
import testing.ClassBackend

/**
 * The station list and the programming guide by weekday against the backend stand-in.
 * In the app's sandbox, as the app runs: on a plain JVM the TLS provider fails to start, and stays broken for the tests after.
 */
@RunWith(RobolectricTestRunner::class)
class StationsDataTest {

    companion object {
        // The app's Retrofit client (binding 1).
        private val retrofit = AppWiring.retrofit()

        @BeforeClass @JvmStatic
        fun startBackend() = ClassBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = ClassBackend.stop()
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
        assertEquals(listOf("Overnight", "Wake Up Show"), monday.take(2))
        val sunday = source.getProgramming("sunday").es
        assertEquals(listOf("Overnight", "Weekend Mornings", "Pair Show", "Afternoon Mix", "Rock Motel", "Sports Hour", "Night Owls"), sunday.map { it.title })
        assertEquals(480, sunday[1].from)
    }
}
