package ui.headline

import Eg.D_2
import Sg.l_2
import Y0.B_2
import Y0.y

/**
 * Applies text to the receiver through y.d and returns D_2.a. Every variant value takes the same
 * call.
 */
class ContentDescriptionSetter(
    val text: String,
    val variant: Int,
) : l_2<B_2, D_2> {

    override fun invoke(receiver: B_2): D_2 {
        when (variant) {
            0 -> y.d(receiver, text)
            else -> { y.d(receiver, text) }
        }
        return D_2.a
    }
}
