package app.pelrolor

import app.bo.MatchBo
import app.bo.TeamBo
import app.bo.TodayMatchBo
import app.errors.ResultError
import com.google.android.gms.internal.cast.A_2
import error.CoverException
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppWiring
import testing.ClassBackend

/**
 * The sports results: the football data source over Retrofit, against the backend stand-in.
 * In the app's sandbox, as the app runs: on a plain JVM the TLS provider fails to start, and stays broken for the tests after.
 */
@RunWith(RobolectricTestRunner::class)
class SportsDataTest {

    companion object {
        // Over the app's Retrofit client (binding 1).
        private val source = A_2(AppWiring.retrofit().create(PelrolorApi::class.java))

        @BeforeClass @JvmStatic
        fun startBackend() = ClassBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = ClassBackend.stop()
    }

    @Test
    fun todaysMatchesRoundAndTable() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val today = source.f("1,129").matches as List<TodayMatchBo>
        val live = today.single { it.id == "105" }
        assertEquals("Demo FC" to "Mock City", live.local to live.visitor)
        @Suppress("UNCHECKED_CAST")
        val round = source.e("1", "1").matches as List<MatchBo>
        assertEquals(listOf("101", "102"), round.map { it.id })
        @Suppress("UNCHECKED_CAST")
        val table = source.b("1", "2").teams as List<TeamBo>
        assertEquals("Demo FC" to "4", table.first().name to table.first().points)
    }

    @Test
    fun unknownMatchIsAServerError() = runBlocking {
        val error = runCatching { source.d("999", "2026") }.exceptionOrNull()
        assertTrue(error is CoverException)
        assertEquals(404, ((error as CoverException).error as ResultError.ServerError).code)
    }
}
