/*
 * Fills a lazy list with one header row followed by one row per module. The header row wraps the
 * given composable in HeaderItemContent. Each module row is drawn by ModuleListItem, which
 * receives the whole list plus the callbacks and picks its module by index. Row content types come
 * from ItemTypeLambda built over the same list, so the row count and the per-index lookups all
 * read one list.
 */
package app.home3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.UriHandler
import app.data.audio.AudioModuleVo
import app.lists.ItemTypeLambda
import app.module.ModuleVo
import app.section.SectionType

class HeaderListContent(
    private val items:List<ModuleVo>,
    private val header:ComposableLambda,
    private val onItemClick:(Long, SectionType) -> Unit,
    private val onBannerClick:(AudioModuleVo) -> Unit,
    private val onRetry:() -> Unit,
    private val onEmpty:(String?) -> Unit,
    private val context:UriHandler,
    private val onRefresh:() -> Unit,
    private val onOpen:(Int, ModuleVo) -> Unit,
) : Function1<LazyListScope, Unit>
{
    override fun invoke(lazyListScope:LazyListScope)
    {
        lazyListScope.item(
            content = composableLambdaInstance(
                2001030827,
                true,
                HeaderItemContent(
                    header
                )
            ).asComposable<@Composable LazyItemScope.() -> Unit>()
        )
        // The row count equals the module count, so an empty list leaves only the header row.
        val size = items.size
        val function1 = NullResultFunction
        // A null key makes the lazy list key rows by their position.
        lazyListScope.items(
            size,
            null,
            ItemTypeLambda(
                1,
                function1,
                items
            ),
            composableLambdaInstance(
                -632812321,
                true,
                ModuleListItem(
                    items,
                    onItemClick,
                    onBannerClick,
                    onRetry,
                    onEmpty,
                    context,
                    onRefresh,
                    onOpen
                )
            ).asComposable<@Composable LazyItemScope.(Int) -> Unit>()
        )
    }
}
