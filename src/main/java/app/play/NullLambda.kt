package app.play

/**
 * Accepts any argument, including null, and always returns null.
 */
private class NullLambda : (Any?) -> Any? {
    override fun `invoke`(p1: Any?): Any? {
        return null
    }
}
