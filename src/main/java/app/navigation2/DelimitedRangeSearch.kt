/*
 * Acts as a two-argument callback with two modes chosen by kind. Kind 0 navigates with a position
 * and a module. Any other kind searches a text for the first of several delimiters, starting from
 * a given index. In that mode the captured value must be the delimiter list, and the result is a
 * pair of the match index and the matched delimiter's length, or null when nothing matches.
 */
package app.navigation2

import app.module.ModuleVo

class DelimitedRangeSearch(
    val captured: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 expects an Int, a ModuleVo and a captured NavHostController, and the casts throw
        // ClassCastException otherwise.
        if (kind == 0) {
            val p = p1 as Int

            val module = p2 as ModuleVo
            (captured as androidx.navigation.NavHostController).navigateToPeldeRio(p, module)
            return Unit
        }
        val value = p1 as CharSequence

        val arg = p2 as Int

        val delimiters = captured as List<String>

        val startIndex = arg

        // Finds the first delimiter at or after the start index
        val found: Pair<Int, String>?
        if (delimiters.size != 1) {
            val ignoreCase = false
            // Scans every index from the start (raised to 0 if negative) through value.length. At
            // each index the delimiters are tried in list order and the first match wins, so list
            // order decides between overlapping delimiters. For value "a,b;c", delimiters [",",
            // ";"] and start 2, index 2 fails and index 3 matches ";", giving (3, 1). An empty
            // list also takes this path and yields null.
            val range: IntProgression = IntRange(if (startIndex < 0) 0 else startIndex, value.length)
            val first2 = range.first
            val last2 = range.last
            val step2 = range.step
            var match: Pair<Int, String>? = null
            // The String and non-String branches run the same case-sensitive scan.
            if (value is String) {
                if (step2 > 0 && first2 <= last2 || step2 < 0 && last2 <= first2) {
                    var index = first2
                    while (true) {
                        var p11: String? = null
                        for (charSequence in delimiters) {
                            if (charSequence.regionMatches(0, value, index, charSequence.length, ignoreCase)) {
                                p11 = charSequence
                                break
                            }
                        }
                        if (p11 != null) {
                            match = Pair(index, p11)
                            break
                        }
                        if (index == last2) break
                        index += step2
                    }
                }
            } else if (step2 > 0 && first2 <= last2 || step2 < 0 && last2 <= first2) {
                var index2 = first2
                while (true) {
                    var item2: String? = null
                    for (charSequence2 in delimiters) {

                        val offset = 0

                        val other = charSequence2

                        val startIndex4 = offset

                        val thisOffset = index2

                        val length = other.length
                        if (other.regionMatches(startIndex4, value, thisOffset, length, ignoreCase)) {
                            item2 = charSequence2
                            break
                        }
                    }
                    if (item2 != null) {
                        match = Pair(index2, item2)
                        break
                    }
                    if (index2 == last2) break
                    index2 += step2
                }
            }
            found = match
        } else {
            val delimiter = delimiters.single()

            // With exactly one delimiter, the search is a single case-sensitive indexOf from the
            // start index.
            val index3 = value.indexOf(delimiter, startIndex, false)
            found = if (index3 >= 0) {
                Pair(index3, delimiter)
            } else {
                null
            }
        }
        if (found != null) {
            // Only the delimiter's length is returned, so the caller can step past it: (3, ";")
            // becomes (3, 1).
            return Pair(found.first, found.second.length)
        }
        return null
    }
}
