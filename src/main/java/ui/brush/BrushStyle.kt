package ui.brush


/**
 * [Brush] holding a brush value.
 *
 * @param value The brush that represents this style.
 * @param alpha The alpha to be applied to the brush
 */

public data class BrushStyle(public val value: androidx.compose.ui.graphics.ShaderBrush, override val alpha: Float) : Brush {

  /**
   * Always the unspecified constant.
   */
  override val intrinsicSize: Long
    get() = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

  /**
   * Returns [value].
   */
  override val shader: androidx.compose.ui.graphics.Brush
    get() = value
}
