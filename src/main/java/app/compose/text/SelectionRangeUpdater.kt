/*
 * Regex replacement callback that removes every match while recording, in shared refs, the first
 * match's start and the last match's exclusive end.
 */
package app.compose.text

import kotlin.jvm.internal.Ref

class SelectionRangeUpdater(
    val startRef: Ref.IntRef,
    val endRef: Ref.IntRef
) : (MatchResult) -> CharSequence {

    override fun invoke(result: MatchResult): CharSequence {
        // -1 marks that no match has been seen yet, so only the first match sets the start.
        if (startRef.element == -1) {
            startRef.element = result.range.first
        }

        // For example, a match spanning 3..5 stores 6.
        endRef.element = result.range.last + 1

        return ""
    }
}
