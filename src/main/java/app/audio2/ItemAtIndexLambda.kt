/*
 * Gives every list index the content type null, reading items[index] first so an out-of-range
 * index throws.
 */
package app.audio2

import app.audio4.AudioDbo as AudioItem

internal class ItemAtIndexLambda(
    private val items: List<AudioItem>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
