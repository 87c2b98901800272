package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp as toSp

// Size in sp that ignores the user's font scale (ConfigProvider.toDensityScaledSp for Kotlin callers)
@Composable
fun sp(size: Int): TextUnit = (size / LocalDensity.current.fontScale).toSp
