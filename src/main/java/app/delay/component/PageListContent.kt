/*
 * Fills a lazy list with one position-keyed item per page number, each drawn by a single shared
 * PageItemContent that also writes measured heights into the given float holders.
 */
package app.delay.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

class PageListContent(
    val items: ArrayList<Int>,
    val state: LazyListState,
    val widthRef: Ref.FloatRef,
    val heightRef: Ref.FloatRef,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val content = PageItemContent(items, state, widthRef, heightRef)
        scope.items(
            count = items.size,
            key = null,
            contentType = { null },
            itemContent = { idx -> content(this, idx) },
        )
    }
}
