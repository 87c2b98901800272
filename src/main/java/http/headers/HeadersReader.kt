/*
 * Parses header lines from source into a q_2 until the first empty line, and every line read
 * reduces one byte budget shared by all headers.
 */
package http.headers

import Ih.B_2
import wh.q_2

class HeadersReader(@JvmField val source: B_2) {
    @JvmField
    var byteLimit = 256 * 1024L

    fun readHeaders(): q_2 {
        val builder = q_2.a_2()
        while (true) {
            val line = source.M(byteLimit)
            byteLimit -= line.length.toLong()
            if (line.isEmpty()) break
            // Starting the search at 1 skips a leading colon, so ':x' yields an empty name and
            // value x, while 'a:b' splits into a and b.
            val colonIndex = line.indexOf(':', 1)
            if (colonIndex != -1) {
                builder.b(line.substring(0, colonIndex), line.substring(colonIndex + 1))
            } else if (line[0] == ':') {
                builder.b("", line.substring(1))
            } else {
                builder.b("", line)
            }
        }
        return builder.d()
    }
}
