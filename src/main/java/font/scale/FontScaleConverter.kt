package font.scale

import java.util.Arrays
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * A [SizeConverter] (i.e. a function from SP to DP units) based on a list of font scale
 * values and corresponding DP sizes.
 *
 * The resulting conversion function follows these rules:
 *
 * - The SP values in [fromSpValues] **must** be sorted in non-decreasing order.
 * - The [fromSpValues] and [toDpValues] must be of non-zero equal length.
 * - For a "from SP" of `0`, the value `0` is returned; negative SP values are converted by their
 *   absolute value and keep their sign.
 * - For a "from SP" value in the range \[0f, [first SP value][fromSpValues]],
 *   the result is linearly interpolated between the lowest-defined DP value up to the first SP
 *   value.  For example, given the definition table `fromSpValues = [2, 10]`,
 *   and `toDpValues = [20, 50]`, a "from SP" value of `1.5` will return a DP value of `15`.
 * - At the points in [fromSpValues], the given [toDpValues] DP values are returned.
 *   In the example above, "from SP" values of `2` and `10` return `20` and `50`, respectively.
 * - For an SP value in the range \[[a], [b]], where the values `a` and `b` are adjacent in
 *   [fromSpValues] and `a < b`, the result is linearly interpolated between the corresponding
 *   DP values `f` and `g`.  For example, given the definition table above, `fromSp` value of `6`
 *   will return `f + ( 6 - a ) * ( g - f ) / ( b - a ) = 20 + (6 - 2) * (50 - 20) / ( 10 - 2 ) = 35`
 * - For "from SP" values in the range \[[last SP value][fromSpValues], +&#8734;),
 *   `fromSp` values are represented by a multiple of the last available definition value,
 *   linearly interpolated by zero at `SP = 0`. For example, again continuing the example above,
 *   a "from SP" value of `40` will return DP `50 * (40 / 10) = 200`.
 *
 * A [FontScaleConverter] instance for the following example would have the following `SP => DP`
 * mappings:
 *
 * ```
 * inputValues = [ 5, 10, 20, 50 ]
 * outputValues = [ 20, 30, 50, 80 ]
 * ```
 *
 * ```
 * (0,0)---[5]---[10]-------[20]---------------------[50]------------(+inf,+inf)
 *  |       |       |          |                        |               |
 *  |       |       |          |                        |               |
 *  +      20      30         50                       80              +inf
 * ```
 */
class FontScaleConverter : SizeConverter {

    val fromSpValues: FloatArray
    val toDpValues: FloatArray

    /**
     * Creates an instance of the [FontScaleConverter] based on the given [fromSpValues] and
     * [toDpValues]
     */
    constructor(fromSpValues: FloatArray, toDpValues: FloatArray) {
        // Sortedness is not checked here, but binary search needs fromSpValues in non-decreasing
        // order. The non-empty check matters because interpolation reads the last element.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
        // The arrays are stored by reference, so later changes by the caller alter both the
        // conversion and equals/hashCode.
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }

    override fun convertDpToSp(dp: Float): Float {
        // This swaps the tables, so toDpValues must also be non-decreasing for the reverse lookup
        // to be meaningful.
        return Interpolation.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(sp: Float): Float {
        return Interpolation.interpolate(sp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // Hashes the array contents so that it agrees with the content-based equals.
        return fromSpValues.contentHashCode() * 31 + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=${Arrays.toString(fromSpValues)}" +
                ", toDpValues=${Arrays.toString(toDpValues)}" +
                "}"
    }

    object Interpolation {
        /**
         * Given a table of values, [xs] and [ys], returns [x] interpolated.
         *
         * ## Examples
         *
         * For example, given the table xs = [ 0, 10 ] and ys = [ 0, 1 ], a value of `x = 5` will
         * return `y = 0.5`, and `x = 7.5` will return `y = 0.75`.
         *
         * Given the table xs = [ 0, 10, 30 ] and ys = [ 0, 20, 30 ], a value of `x = 5` will
         * return `y = 10`, and `x = 20` will return `y = 25`.
         */
        fun interpolate(x: Float, xs: FloatArray, ys: FloatArray): Float {
            // Compute by interpolation the appropriate y value for the current x.
            val sign = x.absoluteValue
            // The search runs on the magnitude and signum restores the sign afterwards, so with
            // the table [2, 10] / [20, 50] an input of -6 gives -35 and an input of 0 gives 0.
            val signum = x.sign
            // On a miss this returns -(insertionPoint) - 1. With duplicate values, any one of the
            // equal indices may be returned.
            val xIndex = Arrays.binarySearch(xs, sign)
            if (xIndex >= 0) {
                // Usually there should not be a positive index. However, in the list of provided
                // scale values there might be multiple values that are identical, and the index
                // of one of them is returned.
                return signum * ys[xIndex]
            }

            // Try to interpolate the result between the two closest values. The given list of scale
            // values are not necessarily sorted in a strictly increasing order.
            // `-xIndex - 1` is the index of the closest greater scale value.
            val afterIndex = -xIndex - 1
            val beforeIndex = afterIndex - 1
            return when {
                // Here afterIndex equals xs.size, so x lies past the last entry. With [2, 10] /
                // [20, 50], x = 40 gives 50 / 10 * 40 = 200. This uses the signed x, so negative
                // inputs stay negative.
                beforeIndex >= xs.size - 1 -> {
                    // `x` is greater than the last value, so scale it linearly by the ratio of the
                    // last defined pair.
                    val startX = xs[xs.size - 1]
                    val endY = ys[xs.size - 1]
                    // A last entry of 0 would make the ratio divide by zero.
                    if (startX == 0f) 0f else endY / startX * x
                }
                // Here x lies below xs[0]. With [2, 10] / [20, 50], x = 1.5 gives t = 0.75 and a
                // result of 15.
                beforeIndex == -1 -> {
                    // `x` is smaller than the smallest defined value. Interpolate between (0, 0)
                    // and the first defined pair.
                    val endX = xs[0]
                    val endY = ys[0]
                    val t = if (endX == 0f) 0f else sign / endX
                    signum * (endY * t.coerceIn(0f, 1f))
                }
                else -> {
                    val startX = xs[beforeIndex]
                    val endX = xs[afterIndex]
                    // Equal neighbours would make the slope divide by zero.
                    if (startX == endX) {
                        signum * ys[beforeIndex]
                    } else {
                        val startY = ys[beforeIndex]
                        val endY = ys[afterIndex]

                        // Interpolate the value of y by its position between the closes two scale factors.
                        val t = (sign - startX) / (endX - startX)
                        // Ensure it is clamped between 0 and 1.
                        val clampedT = t.coerceIn(0f, 1f)
                        signum * (startY + clampedT * (endY - startY))
                    }
                }
            }
        }
    }
}
