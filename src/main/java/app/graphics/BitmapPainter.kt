/*
 * Draws a fixed-size region of a PixelImage, starting at its top-left corner, scaled to whatever
 * size the drawing scope reports. It applies alpha and color filter itself, so the base Painter
 * skips its layer fallback for them. Sizes are packed into Long values with width in the high 32
 * bits and height in the low 32 bits.
 */
package app.graphics

import com.google.android.gms.internal.measurement.U2_2
import drawing.DrawingScope
import paint.ColorFilterSpec
import paint.PixelImage
import unit.PixelOffset
import unit.PixelSize

class BitmapPainter(
    private val image: PixelImage,
    private val srcSize: Long,
) : Painter() {

    private val drawLambda: DrawingScope.() -> Unit = { onDraw(this) }

    private var filterQuality: Int = 1
    private var colorFilter2: ColorFilterSpec? = null
    private val srcOffset: Long = 0L
    private var alpha2: Float = 1f

    // Holds the packed source size; converted on each getIntrinsicSize() call.
    private val intrinsicSize: Long = srcSize

    /**
     * Example: a srcSize of (100 shl 32) or 50 means 100 by 50; construction fails if either part
     * is negative or exceeds the image's width or height.
     */
    init {
        val width = (srcSize shr 32).toInt()
        val height = (srcSize and 0xffffffff).toInt()
        require((srcOffset shr 32).toInt() >= 0 && srcOffset.toInt() >= 0 && width >= 0 && height >= 0)
        require(width <= image.width && height <= image.height)
    }

    override fun setAlpha(alpha: Float): Boolean {
        // Returning true tells Painter.draw that alpha is handled here, so it does not route
        // drawing through a layer for it.
        alpha2 = alpha
        return true
    }

    override fun setColorFilter(colorFilter: ColorFilterSpec?): Boolean {
        colorFilter2 = colorFilter
        return true
    }

    override fun getIntrinsicSize(): Long = U2_2.f(intrinsicSize)

    override fun onDraw(drawScope: DrawingScope) {
        with(drawScope) {
            // The scope size holds float bits in each half; both are rounded and repacked as
            // integers, so 99.6 by 50.2 becomes 100 by 50.
            val dstWidth = Math.round(Float.fromBits((size shr 32).toInt()))
            val dstHeight = Math.round(Float.fromBits((size and 0xffffffff).toInt()))
            val dstSize = (dstWidth.toLong() shl 32) or (dstHeight.toLong() and 0xffffffffL)

            drawImage(
                image = image,
                srcOffset = 0L,
                srcSize = srcSize,
                dstSize = dstSize,
                alpha = alpha2,
                colorFilter = colorFilter2,
                filterQuality = filterQuality
            )
        }
    }

    /**
     * Alpha and color filter are left out of both equality and the hash, so painters that differ
     * only in those compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=${PixelOffset.format(srcOffset)}, " +
            "srcSize=${PixelSize.format(srcSize)}, " +
            "filterQuality=${
                when (filterQuality) {
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                }
            }" +
            ")"
    }
}
