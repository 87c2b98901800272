/*
 * Removes accents by NFD-decomposing the text and deleting the combining marks this produces, so é
 * becomes e.
 */
package utils

import java.text.Normalizer

private val diacriticsPattern = Regex("\\p{InCombiningDiacriticalMarks}+")

fun String.stripAccents(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return diacriticsPattern.replace(normalized, "")
}
