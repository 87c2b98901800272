package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

// The five-argument style builder for callers that hand the alignment as a TextAlign.
@Composable
fun customTextStyle(fontSize: TextUnit, fontStyle: FontWeight, lineHeight: TextUnit, color: Color, textAlign: TextAlign): TextStyle =
    createTextStyle(fontSize, fontStyle, lineHeight, color).copy(textAlign = textAlign)
