/*
 * Wraps an optional drawer entry in a top-start Column; when showExtra is false the Column is
 * still emitted but stays empty.
 */
package compose.slots

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.radio.drawer.DrawerContent

internal class ConditionalContent(private val showExtra: Boolean) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            if (showExtra) {
                DrawerContent(0)
            }
        }
    }
}
