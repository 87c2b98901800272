package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.theme.captionStyle
import app.theme.textStyleFor

// The styles the time selector names: the small label under each column, and a style built from
// its size, weight, line height, colour and alignment.

@Composable
fun labelTextStyle(textColor: Int): TextStyle = captionStyle(textColor)

@Composable
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight, lineHeight: TextUnit, color: Color, textAlign: TextAlign): TextStyle =
    textStyleFor(fontSize, fontWeight, lineHeight, color).copy(textAlign = textAlign)
