/*
 * Runs a stored header composable as a lazy list item, and skips it when Compose reports nothing
 * changed.
 */
package app.home3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class HeaderItemContent(
    private val content: ComposableLambda,
) : Function3<LazyItemScope, Composer, Int, Unit>
{
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int)
    {
        // For example, changed=16 while the composer is skipping jumps to the group end;
        // changed=17, or a composer that is not skipping, runs the header.
        if ((changed and 17) == 16 && composer.skipping)
        {
            composer.skipToGroupEnd()
        } else
        {
            content.invoke(composer, 0)
        }
    }
}
