/*
 * Backs DraggableAnchors with a plain map from anchor to position, answering size, bounds, lookup
 * and nearest-anchor queries by scanning every entry. Unknown anchors and absent bounds come back
 * as NaN, and an empty map makes both nearest searches return null. Equality and hashing depend on
 * the map alone, so two instances over equal maps are interchangeable as keys.
 */
package app.ui.interaction

import kotlin.math.abs

class MapDraggableAnchors<T>(val map: Map<T, Float>): DraggableAnchors<T> {
    override fun getSize() = map.size

    override fun getMaxPosition() = Fg.x_2.T(map.values) ?: Float.NaN

    override fun closestAnchorInDirection(position: Float, forward: Boolean): T? {
        var minDistance: Float? = null
        var closestAnchor: T? = null
        map.forEach { (anchor, anchorPosition) ->
            var distance = if (forward) anchorPosition - position else position - anchorPosition
            // An anchor behind the position can still win when nothing lies ahead. With A at 0, B
            // at 100 and position 40, forward picks B (60 ahead) and backward picks A.
            if (distance < 0) distance = Float.POSITIVE_INFINITY
            val currentMinDistance = minDistance
            // The strict comparison keeps the earlier entry on ties, so with every anchor behind,
            // the first one in map order is returned.
            if (currentMinDistance == null || currentMinDistance.compareTo(distance) > 0) {
                minDistance = distance
                closestAnchor = anchor
            }
        }
        return closestAnchor
    }

    override fun closestAnchor(position: Float): T? {
        var minDistance: Float? = null
        var closestAnchor: T? = null
        map.forEach { (anchor, anchorPosition) ->
            val distance = abs(position - anchorPosition)
            val currentMinDistance = minDistance
            // Ties go to the earlier entry, so position 50 between anchors at 0 and 100 returns
            // the one at 0.
            if (currentMinDistance == null || currentMinDistance.compareTo(distance) > 0) {
                minDistance = distance
                closestAnchor = anchor
            }
        }
        return closestAnchor
    }

    override fun positionOf(anchor: T) = map[anchor] ?: Float.NaN

    override fun getMinPosition() = Fg.x_2.S(map.values) ?: Float.NaN

    override fun hasAnchor(anchor: T) = map.containsKey(anchor)

    override fun equals(other: Any?) = if (this === other) true else (other is MapDraggableAnchors<*> && map == other.map)

    override fun hashCode() = 31 * map.hashCode()

    override fun toString() = "MapDraggableAnchors($map)"
}
