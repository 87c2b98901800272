/*
 * Packs several unrelated one-argument functions into one callable type, where the kind given at
 * construction fixes which body every invoke runs. Kind 1 reads the whole Audio table into
 * AudioDbo objects, and every kind above 2 or below 0 formats a JSON map entry as key, colon and
 * value. Each branch casts its input, so the input's type must match the kind.
 */
package app.dispatch

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.audio4.AudioDbo
import dh.y
import kotlinx.serialization.json.JsonElement

// Merged function object; [kind] selects which body runs.
class MultiFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 ignores its input and returns Unit.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> {
            val connection = input as SQLiteConnection
            val _sql: String = "SELECT * FROM Audio ORDER BY title ASC"
            // use closes the prepared statement after the list is built, and also when a column
            // lookup or row read throws.
            connection.prepare(_sql).use { statement ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(statement, "title")
                val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(statement, "subTitle")
                val _columnIndexOfStreamingUrl: Int = getColumnIndexOrThrow(statement, "streamingUrl")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(statement, "imageUrl")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(statement, "categoryId")
                val _columnIndexOfAudioType: Int = getColumnIndexOrThrow(statement, "audioType")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(statement, "author")
                val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(statement, "startDate")
                val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(statement, "endDate")
                val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(statement, "schedule")
                val _columnIndexOfFrom: Int = getColumnIndexOrThrow(statement, "from")
                val _columnIndexOfTo: Int = getColumnIndexOrThrow(statement, "to")
                val _columnIndexOfContentUrl: Int = getColumnIndexOrThrow(statement, "contentUrl")
                val _columnIndexOfPlayAsVideo: Int = getColumnIndexOrThrow(statement, "playAsVideo")
                val _columnIndexOfSectionType: Int = getColumnIndexOrThrow(statement, "sectionType")
                val _result: MutableList<AudioDbo> = mutableListOf()
                // An empty table yields an empty list; rows arrive sorted by title ascending.
                while (statement.step()) {
                    // from and to are narrowed from Long with toInt, keeping only the low 32 bits;
                    // any nonzero playAsVideo, such as 2, reads as true.
                    val _item: AudioDbo = AudioDbo(
                        statement.getLong(_columnIndexOfId),
                        statement.getText(_columnIndexOfTitle),
                        statement.getText(_columnIndexOfSubTitle),
                        statement.getText(_columnIndexOfStreamingUrl),
                        statement.getText(_columnIndexOfImageUrl),
                        statement.getLong(_columnIndexOfCategoryId),
                        statement.getText(_columnIndexOfAudioType),
                        statement.getText(_columnIndexOfAuthor),
                        statement.getText(_columnIndexOfStartDate),
                        statement.getText(_columnIndexOfEndDate),
                        statement.getText(_columnIndexOfSchedule),
                        statement.getLong(_columnIndexOfFrom).toInt(),
                        statement.getLong(_columnIndexOfTo).toInt(),
                        statement.getText(_columnIndexOfContentUrl),
                        statement.getLong(_columnIndexOfPlayAsVideo).toInt() != 0,
                        statement.getText(_columnIndexOfSectionType)
                    )
                    _result.add(_item)
                }
                _result
            }
        }
        // as? gives null instead of throwing when the input has another type.
        2 -> input as? y
        else -> {
            // For an entry whose value is JsonPrimitive(1), the result ends with ":1" after
            // whatever uh.y.a appends for the key.
            val (k, v) = input as Map.Entry<String, JsonElement>
            val builder = StringBuilder()
            uh.y.a(k, builder)
            builder.append(':').append(v).toString()
        }
    }
}
