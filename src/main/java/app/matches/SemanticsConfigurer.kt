/*
 * A semantics callback that sets no properties on the receiver it is given.
 */
package app.matches

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsConfigurer : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // DO NOTHING
    }
}
