@file:JvmName("DividerGradient")

package app.ui.divider

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A colour from the packed value colorResource hands to compiled code. */
fun color(value: Long): Color = Color(value.toULong())

/** The divider's fill: its colours from start to end. */
fun gradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

/** The same colour as an object, the form a Java array of colours holds. */
fun boxedColor(value: Long): Color? = color(value)
