/*
 * Hands out Timber trees tagged with the given tag, or with "" when it is null.
 */
package app.logging

import timber.log.Timber

object LoggerFactory {
    @JvmStatic
    fun getLogger(tag: String?): Timber.Tree = Timber.tag(tag ?: "")
}
