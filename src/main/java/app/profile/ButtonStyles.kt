/*
 * Holds the shared row content lambda that ProfileScreen passes to its retry Button.
 */
package app.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ButtonStyles {

    val buttonContent: @Composable RowScope.() -> Unit = { RetryButtonContent() }
}
