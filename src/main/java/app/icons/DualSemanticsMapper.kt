/*
 * Applies one of two behaviours, picked by kind, to each item passed in; all state comes from the
 * constructor, so one instance always behaves the same way.
 */
package app.icons

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlinx.serialization.KSerializer

class DualSemanticsMapper(private val value: Any, private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any {
        return when (this.kind) {
            // Kind 0 expects a semantics receiver and a String value; a mismatch throws
            // ClassCastException.
            0 -> {
                item as SemanticsPropertyReceiver
                item.contentDescription = this.value as String
                Unit
            }
            else -> {
                item as List<*>
                this.value as KSerializer<*>
            }
        }
    }
}
