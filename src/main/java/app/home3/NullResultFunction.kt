/*
 * A function that accepts any value, including null, and always returns null.
 */
package app.home3

object NullResultFunction : Function1<Any?, Any?>
{
    override fun invoke(p0:Any?):Any?
    {
        return null
    }
}
