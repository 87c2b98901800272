package app.ui.consent

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.theme.createTextStyle

// The status label's style: the theme's text style builder with the size, weight, line height,
// color and alignment the dialog gives.
@Composable
internal fun chipStyle(fontSize: TextUnit, fontWeight: FontWeight, lineHeight: TextUnit, color: Color, textAlign: TextAlign): TextStyle =
    createTextStyle(fontSize, fontWeight, lineHeight, color).copy(textAlign = textAlign)
