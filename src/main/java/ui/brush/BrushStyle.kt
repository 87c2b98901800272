package ui.brush

import y0.P_2
import y0.o_2
import y0.t_2

/**
 * [Brush] holding a brush value.
 *
 * @param value The brush that represents this style.
 * @param alpha The alpha to be applied to the brush
 */

public data class BrushStyle(public val value: P_2, override val alpha: Float) : Brush {

  /**
   * Always the unspecified constant.
   */
  override val intrinsicSize: Long
    get() = t_2.h

  /**
   * Returns [value].
   */
  override val shader: o_2
    get() = value
}
