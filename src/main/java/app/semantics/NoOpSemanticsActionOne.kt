package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets nothing; used to clear a node's semantics.
 */
class NoOpSemanticsActionOne : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Left empty on purpose, so clearAndSetSemantics leaves the node with no semantics at all.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
