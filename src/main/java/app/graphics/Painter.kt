/*
 * Wraps a subclass's onDraw with alpha, color filter, layout direction and size handling. draw()
 * remembers the last values it received and, for any alpha or filter the subclass declines through
 * setAlpha or setColorFilter, stores them in a lazily created layer paint and draws inside a saved
 * layer. Sizes are packed Longs holding float bits, width high and height low.
 */
package app.graphics

import drawing.DrawingScope
import geometry.BoundsRect
import paint.ColorFilterSpec
import paint.LayerPaint
import paint.PaintFactory
import ui.ValueProvider
import unit.Direction

abstract class Painter {
    private var colorFilter: ColorFilterSpec? = null
    private var alpha: Float = 1.0f
    private var layoutDirection: Direction = Direction.Ltr
    private var layer: LayerPaint? = null
    private var layerInUse = false

    abstract fun onDraw(drawScope: DrawingScope)

    abstract fun getIntrinsicSize(): Long

    fun draw(drawScope: DrawingScope, size: Long, alpha: Float, colorFilter: ColorFilterSpec?) {
        // Subclass hooks run only when a value changes; a false return means the layer must carry
        // it, and alpha 1 or a null filter switches the layer off.
        if (this.alpha != alpha) {
            if (!setAlpha(alpha)) {
                if (alpha == 1.0f) {
                    this.layer?.setAlpha(alpha)
                    layerInUse = false
                } else {
                    val layer = this.layer ?: PaintFactory.create().also { this.layer = it }
                    layer.setAlpha(alpha)
                    layerInUse = true
                }
            }
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            if (!setColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    this.layer?.setColorFilter(null)
                    layerInUse = false
                } else {
                    val layer = this.layer ?: PaintFactory.create().also { this.layer = it }
                    layer.setColorFilter(colorFilter)
                    layerInUse = true
                }
            }
            this.colorFilter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // The insets shrink the drawing area on the right and bottom so it matches the requested
        // size: a 200 by 100 scope drawn at 150 by 80 is inset by 50 and 20.
        val rtlFlipX = Float.fromBits((drawScope.size shr 32).toInt()) - Float.fromBits(
            (size shr 32).toInt()
        )
        val rtlFlipY = Float.fromBits((drawScope.size and 0xffffffff).toInt()) - Float.fromBits(
            (size and 0xffffffff).toInt()
        )
        drawScope.drawContext.transform.inset(0f, 0f, rtlFlipX, rtlFlipY)
        try {
            // Nothing is drawn when alpha is 0 or below or either dimension is not positive, but
            // the inset is still undone.
            if (alpha > 0.0f && Float.fromBits((size shr 32).toInt()) > 0.0f && Float.fromBits((size and 0xffffffff).toInt()) > 0.0f) {
                if (layerInUse) {
                    val rect: BoundsRect = ValueProvider.toRect(0L, size)
                    val canvas = drawScope.drawContext.canvas
                    val layer = this.layer ?: PaintFactory.create().also { this.layer = it }
                    try {
                        canvas.saveLayer(rect, layer)
                        onDraw(drawScope)
                    } finally {
                        canvas.restore()
                    }
                } else {
                    onDraw(drawScope)
                }
            }
        } finally {
            // Negated insets restore the transform even when onDraw throws.
            drawScope.drawContext.transform.inset(-0.0f, -0.0f, -rtlFlipX, -rtlFlipY)
        }
    }

    open fun setAlpha(alpha: Float): Boolean = false

    open fun setColorFilter(colorFilter: ColorFilterSpec?): Boolean = false

    open fun onLayoutDirectionChanged(layoutDirection: Direction) {}
}
