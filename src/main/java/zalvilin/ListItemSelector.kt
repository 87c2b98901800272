package zalvilin

internal class ListItemSelector(private val nullInvoker: NullSelector, private val items: List<Any?>) : (Int) -> Any? {
    /**
     * An index outside 0 until items.size throws before the selector runs.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but the selector always yields null
        return nullInvoker(items[index])
    }
}
