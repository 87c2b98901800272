/*
 * Fills a LazyRow by reading the module behind the state holder, building one AudioItemContent
 * shared by every row item, and emitting one item per sub-module with its index passed through.
 */
package downloadedmedia.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.detail.remote.DetailRemoteSource
import app.module.ModuleVo

class AudioRowContent( stateHolder: DetailRemoteSource, lazyState: MutableLongState, expandedState: MutableState<Boolean>):
    (LazyListScope) -> Unit {
    val stateHolder: DetailRemoteSource
    val lazyState: MutableLongState
    val expandedState: MutableState<Boolean>

    init {
        this.stateHolder = stateHolder
        this.lazyState = lazyState
        this.expandedState = expandedState
    }

    override fun invoke(lazyListScope: LazyListScope) {
        // A source that is not a ModuleVo throws ClassCastException here.
        val moduleVo = this.stateHolder.source as ModuleVo
        val moduleList = moduleVo.subModules
        val audioItemContent = AudioItemContent(
            audios = moduleList,
            scrollState = lazyState,
            expandedState = expandedState
        )
        // With a null key, items are tracked by position, and ItemLambda over ItemKeyLambda yields
        // a null content type for every index; an empty list emits no items.
        lazyListScope.items(
            count = moduleList.size,
            key = null,
            contentType = ItemLambda(ItemKeyLambda, moduleList, 0),
            itemContent = {
                audioItemContent.invoke(this, it)
            }
        )
    }
}
