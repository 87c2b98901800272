package ui.headline

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Applies text to the receiver through y.d and returns Unit. Every variant value takes the same
 * call.
 */
class ContentDescriptionSetter(
    val text: String,
    val variant: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver): Unit {
        when (variant) {
            0 -> receiver.contentDescription = text
            else -> { receiver.contentDescription = text }
        }
        return Unit
    }
}
