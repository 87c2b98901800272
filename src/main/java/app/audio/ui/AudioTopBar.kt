package app.audio.ui

import androidx.compose.runtime.Composable
import app.compose.panel.ScreenTopBar

/** The downloaded-content screen's bar: its title and a back button. */
@Composable
fun AudioTopBar(onBackPressed: () -> Unit) {
    ScreenTopBar(title = "Contenido descargado", onBackPressed = onBackPressed)
}
