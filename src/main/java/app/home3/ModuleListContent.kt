/*
 * Fills a lazy list in a fixed order: an optional header row, an optional banner row, then one row
 * per module. The header row shows the first module whose type is Header, together with the shared
 * boolean state. The banner row appears only when a banner state is supplied. Module rows are
 * drawn by ModuleItemsContent with all the click, retry and dismiss callbacks, and their content
 * types come from ModuleItemsProvider over the same list.
 */
package app.home3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import app.module.ModuleVo
import app.ui.state.IsPlayingModuleState
import app.section.PromotedModule
import app.section.SectionType

class ModuleListContent(
    private val modules:List<ModuleVo>,
    private val banner:IsPlayingModuleState?,
    private val state:MutableState<Boolean>,
    private val onBannerAction:(PromotedModule) -> Unit,
    private val onModuleClick:(Int, ModuleVo) -> Unit,
    private val onItemSelected:(ModuleVo) -> Unit,
    private val title:String,
    private val onRetry:() -> Unit,
    private val modifier:Modifier,
    private val isLoading:Boolean,
    private val onEmptyAction:() -> Unit,
    private val onModuleAction:(ModuleVo) -> Unit,
    private val context:UriHandler,
    private val onModuleLongClick:(Int, ModuleVo) -> Unit,
    private val onDismiss:() -> Unit,
) : Function1<LazyListScope, Unit>
{
    override fun invoke(lazyListScope:LazyListScope)
    {
        // Only the first Header-typed module becomes the header row; any later ones are left to
        // the module rows.
        val firstOrNull = modules.firstOrNull { it.type == SectionType.Header }
        if(!modules.isEmpty() && firstOrNull != null)
        {
            lazyListScope.item(
                content = composableLambdaInstance(
                    -1439057939,
                    true,
                    HeaderItemView(
                        firstOrNull,
                        state
                    )
                ).asComposable<@Composable LazyItemScope.() -> Unit>()
            )
        }
        // A null banner adds no row, so module rows start right after the header, or at the top
        // when there is no header.
        banner?.let { bannerModule ->
            lazyListScope.item(
                content = composableLambdaInstance(
                    -789834070,
                    true,
                    BannerItemView(
                        onBannerAction,
                        bannerModule
                    )
                ).asComposable<@Composable LazyItemScope.() -> Unit>()
            )
        }
        // Every module, including the one shown as the header, also gets a row here; with a null
        // key, rows are keyed by position.
        val size = modules.size
        lazyListScope.items(
            size,
            null,
            ModuleItemsProvider(
                ModuleSortKey,
                modules
            ),
            composableLambdaInstance(
                -632812321,
                true,
                ModuleItemsContent(
                    modules,
                    onModuleClick,
                    onItemSelected,
                    title,
                    onRetry,
                    modifier,
                    isLoading,
                    onEmptyAction,
                    onModuleAction,
                    context,
                    onModuleLongClick,
                    onDismiss
                )
            ).asComposable<@Composable LazyItemScope.(Int) -> Unit>()
        )
    }
}
