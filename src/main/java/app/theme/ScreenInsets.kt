package app.theme

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable

/**
 * The window insets a screen's Scaffold gives its content: none, because the main activity's
 * scaffold already keeps the app clear of the system bars.
 */
@Composable
fun screenWindowInsets(): WindowInsets = WindowInsets(0, 0, 0, 0)
