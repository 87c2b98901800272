/*
 * Key selector that maps every item to null.
 */
package downloadedmedia.ui

object ItemKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
