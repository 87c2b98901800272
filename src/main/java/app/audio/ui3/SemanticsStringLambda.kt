package app.audio.ui3

import Y0.B_2
import Y0.y

class SemanticsStringLambda(
    val description: String,
    val kind: Int,
) : (B_2) -> Unit {
    override fun invoke(properties: B_2) {
        // Both branches apply the same description, so kind does not change the result.
        when (kind) {
            0 -> y.d(properties, description)
            else -> y.d(properties, description)
        }
    }
}
