package app.icons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.tinyStyle

/** A tab's label, in the selected colour when selected (the colours TabLabel uses); a null modifier means none. */
@Composable
fun ScreenContent(selected: Boolean, text: String, modifier: Modifier?) {
    Text(text, modifier ?: Modifier, style = tinyStyle(if (selected) 2131099849 else 2131099860))
}
