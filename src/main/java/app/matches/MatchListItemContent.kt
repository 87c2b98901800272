package app.matches

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bo.MatchBo
import app.matches.ui.drawMatchRow

/**
 * The item content of a lazy list of matches: the row of the match at the index; a tap hands the
 * match to onMatchClick.
 */
class MatchListItemContent(
    private val items: List<Any?>,
    private val onMatchClick: (Any?) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val row: @Composable (Int) -> Unit = { index -> drawMatchRow(items[index] as MatchBo, onMatchClick, Modifier) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (row as (Int, Composer, Int) -> Unit)(index, composer, 0)
    }
}
