package ui.headline

import kotlin.Unit
import kotlin.jvm.functions.Function1
import Y0.B_2
import Y0.y

/**
 * Applies text to the receiver through y.d and returns Unit. Every variant value takes the same
 * call.
 */
class ContentDescriptionSetter(
    val text: String,
    val variant: Int,
) : Function1<B_2, Unit> {

    override fun invoke(receiver: B_2): Unit {
        when (variant) {
            0 -> y.d(receiver, text)
            else -> { y.d(receiver, text) }
        }
        return Unit
    }
}
