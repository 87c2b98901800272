/*
 * Holds one of three unrelated callbacks behind a single function object, chosen by kind. Kind 0
 * builds a medium-rectangle AdView, kind 1 emits a list of items into a LazyListScope, and other
 * kinds store a search query and pass it to StationViewModel. payload and extra are untyped and
 * each branch casts them, so callers must pair kind with matching values. invoke returns the
 * AdView in kind 0 and Unit otherwise.
 */
package ads.banner

import app.home3.asComposable
import androidx.compose.foundation.lazy.LazyListScope
import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import app.lists.ItemTypeLambda as ListIndexFunction
import app.matches.MatchListItemContent
import app.home3.NullResultFunction
import app.station.viewmodel.StationViewModel

/**
 * kind 0 takes a Context with a String and com.google.android.gms.ads.AdRequest; kind 1 takes a G_2 with a List and Function1;
 * any other kind takes a String query with StationViewModel and MutableState<String>.
 */
class ContentLambda(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val context: Context = p1 as Context
                val adView: com.google.android.gms.ads.AdView = com.google.android.gms.ads.AdView(context)
                // MEDIUM_RECTANGLE is the SDK's fixed 300 by 250 dp size. MegaBannerListener
                // receives this same view.
                adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE)
                adView.setAdUnitId(payload as String)
                adView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                adView.setAdListener(MegaBannerListener(adView))
                // The load comes after the size and unit id, because the SDK requires both before
                // loadAd.
                adView.loadAd(extra as com.google.android.gms.ads.AdRequest)
                return adView
            }
            1 -> {
                val lazyListScope: LazyListScope = p1 as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val items: List<Any?> = this.payload as List<Any?>
                val itemCount: Int = items.size
                // In the items call below this goes in the contentType slot, and null fills the
                // key slot, so list entries are keyed by their position.
                val keyProvider: ListIndexFunction =
                    ListIndexFunction(
                        1, NullResultFunction,
                        items,
                    )
                @Suppress("UNCHECKED_CAST")
                val itemContent: MatchListItemContent =
                    MatchListItemContent(
                        items,
                        extra as Function1<Any?, Unit>,
                    )
                // Adds exactly items.size entries, so an empty list adds none. Each entry's
                // content is itemContent wrapped as a composable lambda.
                lazyListScope.items(
                    itemCount,
                    null,
                    keyProvider,
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        -632812321,
                        true,
                        itemContent,
                    ).asComposable<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit>(),
                )
                return Unit
            }
            else -> {
                // The query is written into the shared MutableState before the search runs. The
                // view model then searches with the value just stored, and anything observing the
                // state sees the same text.
                val query: String = p1 as String
                @Suppress("UNCHECKED_CAST")
                val searchQuery: MutableState<String> = extra as MutableState<String>
                searchQuery.value = query
                (payload as StationViewModel).search(searchQuery.value)
                return Unit
            }
        }
    }
}
