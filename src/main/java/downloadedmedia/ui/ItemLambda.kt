/*
 * Maps a list index to a value by passing that item to owner; kind picks how owner is cast, and
 * kind 0 expects ItemKeyLambda.
 */
package downloadedmedia.ui


class ItemLambda(val owner: Any, val items: List<Any?>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        when (kind) {
            0 -> {
                return (owner as ItemKeyLambda).invoke(item)
            }
            1 -> {
                return (owner as (Any?) -> Any?).invoke(item)
            }
            else -> {
                return (owner as (Any?) -> Any?).invoke(item)
            }
        }
    }
}
