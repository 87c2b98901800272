package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.theme.sp

/** A text size in sp that ignores the user's font scale, so fixed layouts keep their size. */
@Composable
fun Int.asSafeToDensity(): TextUnit = sp(this)
