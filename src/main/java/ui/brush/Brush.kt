package ui.brush


/**
 * Paint style, implemented by [BrushStyle] and [EmptyBrush].
 */
public interface Brush {

  /** Packed value; both implementations here return the unspecified constant. */
  public val intrinsicSize: Long

  /** Returns the brush of this style, or `null` if there is none. */
  public val shader: androidx.compose.ui.graphics.Brush?

  /** Returns the alpha value for this brush. */
  public val alpha: Float

  /**
   * Returns `this` unless it is [EmptyBrush], otherwise the result of [block].
   */
  public fun takeOrElse(block: () -> Brush): Brush = if (this != EmptyBrush) this else block()

  /**
   * Merges this [Brush] with [other].
   *
   * If both are [BrushStyle]s, the result has the value of [other] and its alpha, or the alpha of
   * `this` when the alpha of [other] is `NaN`. If only one of them is a [BrushStyle], that one is
   * returned. Otherwise the result is [other], or `this` when [other] is [EmptyBrush].
   */
  public fun merge(other: Brush): Brush =
    if (other is BrushStyle) { // other is not Empty
      if (this is BrushStyle) { // this is not Empty
        // A NaN alpha in other falls back to the alpha of this, e.g. merging alpha 0.5 with NaN
        // gives 0.5.
        BrushStyle(other.value, if (other.alpha.isNaN()) this.alpha else other.alpha)
      } else {
        other
      }
    } else {
      if (this is BrushStyle) {
        this
      } else { // neither is a BrushStyle
        // Gives other unless it is EmptyBrush, in which case this is returned.
        other.takeOrElse { this }
      }
    }

  /**
   * Marks the absence of a [Brush] value.
   */
  public object EmptyBrush : Brush {
    /**
     * Same constant as BrushStyle, so intrinsicSize never tells the two apart.
     */
    override val intrinsicSize: Long
      get() = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    override val shader: androidx.compose.ui.graphics.Brush?
      get() = null

    override val alpha: Float
      get() = Float.NaN
  }
}
