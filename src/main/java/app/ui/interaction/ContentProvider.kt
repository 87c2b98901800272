/*
 * Wraps composable content so that it reads a given content color and text style from the
 * composition locals.
 */
package app.ui.interaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

object ContentProvider {
    @Composable
    fun ProvideContent(contentColor: Long, textStyle: TextStyle, content: @Composable () -> Unit) {
        // Merging over the current style means fields left unset in textStyle keep their inherited
        // values.
        val implicitTextStyle = LocalTextStyle.current.merge(textStyle)
        CompositionLocalProvider(
            *arrayOf(
                LocalContentColor.provides(Color(contentColor.toULong())),
                LocalTextStyle.provides(implicitTextStyle)
            ),
            content = content
        )
    }
}
