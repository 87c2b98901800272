/*
 * Exposes an enum's constants array as a read-only list whose lookups go by each constant's
 * ordinal instead of scanning, so contains and indexOf take constant time.
 */
package app.util.enums

import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), EnumEntryCollection<T>, Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        val length = entries.size
        if (index < 0 || index >= length) throw IndexOutOfBoundsException("index: " + index + ", size: " + length)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        val ordinal: Int = element.ordinal
        val target = entries.getOrNull(ordinal)
        // A match needs the constant to sit at the slot of its own ordinal, as in an array from
        // values(); anywhere else it counts as absent.
        return target === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        val target = entries.getOrNull(ordinal)
        if (target === element) return ordinal
        return -1
    }

    /**
     * lastIndexOf returns index of element if it exists and `-1` otherwise
     *
     * @param element enum constant to get index of
     */
    override fun lastIndexOf(element: T): Int {
        // An ordinal lookup yields at most one position, so the last index equals the first.
        return indexOf(element)
    }
}
