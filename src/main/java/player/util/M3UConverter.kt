/*
 * Resolves a playlist address to a stream address. It downloads the source on the IO dispatcher
 * with the given Referer header and returns the first line that starts with http. If the
 * connection fails, or the text holds no such line, the original source address is returned.
 */
package player.util

import java.io.BufferedInputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object M3UConverter {

    suspend fun getUrl(sourceUrl: String, referer: String): String? = withContext(Dispatchers.IO) {
        try {
            val url = URL(sourceUrl)
            val readerDeferred = async {
                try {
                    url.openConnection().apply {
                        setRequestProperty("Referer", referer)
                    }.getInputStream().run {
                        BufferedInputStream(this)
                    }.reader()
                } catch (e: Exception) {
                    // A failed connection gives null, which skips the parsing and falls through to
                    // sourceUrl.
                    null
                }
            }
            readerDeferred.await()?.let { reader ->
                val lines = reader.readLines()
                // First line holding an http(s) address; running past the end falls back to sourceUrl
                var index = 0
                var line: String?
                do {
                    line = lines[index]
                    if (line == null) return@withContext line
                    index++
                } while (!line.startsWith("http"))
                return@withContext line
            }
        } catch (e: Exception) {
        }
        sourceUrl
    }
}
