/*
 * Sets a semantics receiver's content description to the stored text, so it can be passed wherever
 * a semantics lambda is expected.
 */
package app.icons

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter(
val description: String
): Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p: SemanticsPropertyReceiver) {

        p.contentDescription = description
    }
}
