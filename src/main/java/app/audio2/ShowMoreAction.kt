package app.audio2

import androidx.compose.runtime.MutableIntState

/** Shows ten more rows of the list. */
internal class ShowMoreAction(private val listState: MutableIntState) : () -> Unit {
    override fun invoke() {
        listState.intValue += 10
    }
}
