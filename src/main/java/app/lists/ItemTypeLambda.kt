package app.lists

/**
 * The per-index function a lazy list gets from items(list, ...): the selector applied to the item
 * at that index. Kind 1 is the content type (the only kind the callers build).
 */
class ItemTypeLambda(
    val kind: Int,
    private val selector: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
