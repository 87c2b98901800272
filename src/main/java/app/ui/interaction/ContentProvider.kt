package app.ui.interaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import material.o0_2
import material.z3_2
import f0.w_2
import y0.t_2

object ContentProvider {
    @Composable
    fun ProvideContent(contentColor: Long, textStyle: TextStyle, content: @Composable () -> Unit) {
        // The given style is combined with the style currently provided, not used alone.
        val implicitTextStyle = z3_2.a_7.current.d(textStyle)
        w_2.b(
            arrayOf(
                o0_2.a_7.b(t_2(contentColor)),
                z3_2.a_7.b(implicitTextStyle)
            ),
            content
        )
    }
}
