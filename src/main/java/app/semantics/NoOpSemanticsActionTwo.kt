package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets nothing; used to clear a node's semantics.
 */
class NoOpSemanticsActionTwo : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Body is empty so the cleared node and its children expose nothing to accessibility services.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
