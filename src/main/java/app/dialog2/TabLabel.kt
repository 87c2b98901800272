/*
 * Draws a fixed label as full-width text in the wide style. Content is an extension on
 * ColumnScope, so it can only be called from inside a Column.
 */
package app.dialog2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.wideStyle

internal class TabLabel(private val label: String) {
    @Composable
    fun ColumnScope.Content() {
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(1f),
            style = wideStyle(2131099982),
        )
    }
}
