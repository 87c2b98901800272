/*
 * A shared selector function that ignores its argument and returns null.
 */
package zalvilin

internal object NullSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
