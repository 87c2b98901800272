/*
 * Keeps insertion order on top of a map that stores, for each element, its previous and next
 * neighbour, while first and last mark the two ends. add appends after last by rewriting the old
 * last element's links. m splices the removed element's neighbours together and moves first or
 * last when an end element goes. Iteration starts at first and follows the stored links.
 */
package app.collections2

import i0.c_2
import k0.d_2
import m0.b_2

class PersistentOrderedSet<E>(
    val first: Any?,
    val last: Any?,
    val map: d_2<E, Links>
) : AbstractSet<E>(),
    c_2<E> {

    /**
     * An element that is already present returns this set unchanged, so a repeated add keeps its
     * original position.
     */
    override fun add(element: E): PersistentOrderedSet<E> {
        if (map.containsKey(element)) return this
        if (isEmpty()) return PersistentOrderedSet(
            first = element,
            last = element,
            map = map.d(element, Links())
        )
        // A non-empty set always has an element in last, so the cast and the non-null lookup
        // depend on first and last staying in step with the map; example: adding C to [A, B]
        // rewrites B's links to (A, C) and stores C with previous B.
        val lastElement = last as E
        val lastLinks = map[lastElement]!!
        return PersistentOrderedSet(
            first = first,
            last = element,
            map = map.d(lastElement, Links(lastLinks.previous, element)).d(
                element,
                Links(lastElement, b_2.a)
            ),
        )
    }

    override fun contains(element: E): Boolean = map.containsKey(element)

    override val size: Int
        get() = map.b

    override fun iterator(): Iterator<E> = OrderedIterator(
        firstKey = first,
        map = map
    )

    /**
     * Example: removing B from [A, B, C] points A's next to C and C's previous to A; removing A
     * instead moves first to B.
     */
    override fun m(element: E): PersistentOrderedSet<E> {
        val links = map[element] ?: return this
        // removes the element from the backing map's trie directly
        var newMap = map
        val node = map.a
        val newNode = node.v(element?.hashCode() ?: 0, element, 0)
        if (node !== newNode) {
            newMap = if (newNode == null) d_2.c else d_2(newNode, map.b - 1)
        }
        // An end element lacks a neighbour on one side, which is why first or last is replaced in
        // the result below.
        val left = links.previous !== b_2.a
        val right = links.next !== b_2.a
        if (left) {
            newMap = newMap.d(
                links.previous as E,
                Links(newMap[links.previous as E]!!.previous, links.next)
            )
        }
        if (right) {
            newMap = newMap.d(
                links.next as E,
                Links(links.previous, newMap[links.next as E]!!.next)
            )
        }
        return PersistentOrderedSet(
            first = if (left) first else links.next,
            last = if (right) last else links.previous,
            map = newMap
        )
    }

    companion object {
        val EMPTY: PersistentOrderedSet<Any?> = PersistentOrderedSet(b_2.a, b_2.a, d_2.c)
    }
}
