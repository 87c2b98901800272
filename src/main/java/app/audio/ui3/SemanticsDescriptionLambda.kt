package app.audio.ui3

import Y0.B_2
import Y0.y
import app.visitor.VisitorEntry

class SemanticsDescriptionLambda(
    val value: Any,
    val kind: Int,
) : (B_2) -> Unit {
    override fun invoke(properties: B_2) {
        // Kinds 0 and 1 both need value to be a String. Any other kind needs a VisitorEntry, or
        // the cast throws.
        when (kind) {
            0 -> y.d(properties, (value as String))
            1 -> y.d(properties, (value as String))
            else -> y.d(properties, (value as VisitorEntry).visitor)
        }
    }
}
