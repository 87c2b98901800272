/*
 * A shared, stateless function that returns null for any index.
 */
package device.picker

internal object NullKeyFunction : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return null
    }
}
