/*
 * A shared function object that ignores its argument and returns null.
 */
package app.play

internal class NullLambda : (Any?) -> Any? {
    companion object {
        @JvmField val instance = NullLambda()
    }

    override fun `invoke`(p1: Any?): Any? {
        return null
    }
}
