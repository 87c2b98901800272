/*
 * Sets a node's content description from value according to kind. Kinds 0 and 1 cast value to
 * String, while any other kind reads TodayMatchBo.visitor; a value of the wrong type throws
 * ClassCastException.
 */
package app.audio.ui3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.bo.TodayMatchBo

class SemanticsDescriptionLambda(
    val value: Any,
    val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> properties.contentDescription = (value as String)
            1 -> properties.contentDescription = (value as String)
            else -> properties.contentDescription = (value as TodayMatchBo).visitor
        }
    }
}
