package app.audioscreen

import androidx.compose.runtime.Composable
import app.compose.panel.ScreenTopBar

/** The keep-listening screen's bar: its title and a back button. */
@Composable
fun BackTopBar(onBackPressed: () -> Any?) {
    ScreenTopBar(title = "Seguir escuchando", onBackPressed = { onBackPressed() })
}
