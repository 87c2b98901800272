/*
 * Packs three unrelated callbacks into one function object, chosen by kind. Kind 0 builds a
 * LARGE_BANNER AdView for AdBannerLarge. Kind 1 turns an Offset's x into a progress fraction for
 * PlayerViewModel. Other kinds emit competitions into a LazyListScope. payload and extra are cast
 * inside each branch, so callers must pair kind with matching values. invoke returns the AdView in
 * kind 0 and Unit otherwise.
 */
package ads.banner

import app.home3.asComposable
import androidx.compose.foundation.lazy.LazyListScope
import android.content.Context
import android.view.View
import competition.CompetitionListItemContent
import app.lists.ItemTypeLambda as ItemClickLambda
import app.home3.NullResultFunction as NullContentType
import app.results.ResultsUiState as CompetitionsState
import kotlin.jvm.internal.Ref
import app.bo.CompetitionBo as Competition
import app.player.miniplayer.PlayerViewModel

/**
 * kind sets the expected types. Kind 0 takes a Context with a String and com.google.android.gms.ads.AdRequest; kind 1 takes an
 * x0.c_2 with a PlayerViewModel and Ref.FloatRef; any other kind takes a G_2 with
 * CompetitionsState and a Function1. A mismatch throws ClassCastException.
 */
class DispatchLambda(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val context: Context = p1 as Context
                val adView: com.google.android.gms.ads.AdView = com.google.android.gms.ads.AdView(context)
                // LARGE_BANNER is the SDK's 320 by 100 dp size. RobaBannerListener is given this
                // view, and loadAd follows once the size and unit id are set.
                adView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER)
                adView.setAdUnitId(this.payload as String)
                adView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                adView.setAdListener(RobaBannerListener(adView))
                adView.loadAd(extra as com.google.android.gms.ads.AdRequest)
                return adView
            }
            1 -> {
                // The raw bits of the Offset's x are shifted into the upper 32 bits, then shifted
                // back down on the next line, so tapX ends up equal to that x.
                val tapOffset: Long = (p1 as androidx.compose.ui.geometry.Offset).x.toRawBits().toLong() shl 32
                val tapX: Float = Float.fromBits((tapOffset shr 32).toInt())
                val playerViewModel: PlayerViewModel = this.payload as PlayerViewModel
                // The width is read through the FloatRef when the tap happens, so whatever value
                // was last stored in it is used.
                val width: Ref.FloatRef = extra as Ref.FloatRef
                // Example: a tap at x = 150 on a width of 300 gives 0.5. x = 450 gives 1.5, which
                // is clamped to 1. x = -20 gives a negative value, which is clamped to 0.
                val progressFraction: Float = tapX / width.element
                val newProgress: Float = progressFraction.coerceIn(0.0f, 1.0f)
                playerViewModel.seekTo(newProgress)
                return Unit
            }
            else -> {
                val lazyListScope: LazyListScope = p1 as LazyListScope
                // payload must be a CompetitionsState. Only its competitionsList is used.
                val competitions: List<Competition> = (this.payload as CompetitionsState).competitionsList
                val itemCount: Int = competitions.size
                // This is passed as the contentType function of items. The null before it leaves
                // keys position-based.
                val keyProvider: ItemClickLambda = ItemClickLambda(
                    1, NullContentType,
                    competitions,
                )
                @Suppress("UNCHECKED_CAST")
                val itemContent: CompetitionListItemContent = CompetitionListItemContent(
                    competitions,
                    extra as Function1<Competition, Unit>,
                )
                // Emits one entry per competition, so an empty list emits nothing.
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
        }
    }
}
