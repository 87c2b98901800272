package app.compose.text

import kotlin.jvm.internal.Ref

class SelectionRangeUpdater(
    val startRef: Ref.IntRef,
    val endRef: Ref.IntRef
) : (ah.f_2) -> CharSequence {

    override fun invoke(result: ah.f_2): CharSequence {
        if (startRef.element == -1) {
            startRef.element = result.a().a
        }

        endRef.element = result.a().b + 1

        return ""
    }
}
