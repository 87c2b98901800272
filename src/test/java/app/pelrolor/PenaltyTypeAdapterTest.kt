/*
 * Feeds single JSON tokens through PenaltyTypeAdapter to check how each kind of token is read.
 */
package app.pelrolor

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import es.raltalix.project.android.data.remote.pelrolor.dto.PenaltyType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PenaltyTypeAdapterTest {

    private fun read(json: String) = PenaltyTypeAdapter().fromJson(JsonReader.of(Buffer().writeUtf8(json)))

    @Test
    fun scoreTextAndNumberAndOtherTokens() {
        // A score string keeps its text, 0 reads as NoPenalties, and null and 1.5 each throw, with
        // different exception types.
        assertEquals(PenaltyType.PenaltiesScored("4-3"), read("\"4-3\""))
        assertEquals(PenaltyType.NoPenalties, read("0"))
        assertThrows(IllegalStateException::class.java) { read("null") }
        assertThrows(JsonDataException::class.java) { read("1.5") }
    }
}
