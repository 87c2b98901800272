/*
 * Sets a node's content description to description, and every kind sets the same value;
 * AudioDuration builds it with kind 0 and keeps it remembered.
 */
package app.audio.ui3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsStringLambda(
    val description: String,
    val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> properties.contentDescription = description
            else -> properties.contentDescription = description
        }
    }
}
