/*
 * Groups static helpers in the companion for byte-range comparison, offset and count checks,
 * EditText input types, shadow modifiers with bit-flag defaults, unpadded hex text and average
 * lazy-list item size. An instance also serves as a ValueProvider whose get result depends on the
 * value it was built with. FIRST_FLAG_PROVIDER and SECOND_FLAG_PROVIDER are two shared instances
 * built with 4 and 5.
 */
package app.update

import android.widget.EditText
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.content.Registry
import app.content.ValueProvider
import app.text.HexDigits
import com.google.android.gms.internal.measurement.r5_2

/**
 */
class MiscUtils(val value: Int) : ValueProvider {
    companion object{
        const val NONE = 0

        val ZERO = 0

        val FIRST_FLAG_PROVIDER = MiscUtils(4)

        val SECOND_FLAG_PROVIDER = MiscUtils(5)

        /**
         * Compares byteCount bytes starting at each offset and returns true when byteCount is 0.
         * No bounds are checked here, so both ranges must fit or an index exception is thrown.
         */
        @JvmStatic
        fun arrayRangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // ORing offset and byteCount gives a negative result when either is negative, so one
            // test covers both. Using size - offset < byteCount keeps the sum from overflowing.
            // For example, size 10, offset 4 and byteCount 7 throws, since 6 < 7.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // An inputType of 0 is InputType.TYPE_NULL, meaning no input type is set.
            return text.inputType != 0
        }

        // Bits of [defaults] mark the parameters that take their default values.
        @JvmStatic
        fun shadowWithDefaults(
            modifier: Modifier,
            elevation: Dp,
            shape: Shape,
            ambientColor: Color,
            spotColor: Color,
            defaults: Int
        ): Modifier {
            // Bit 4 sets clip to true for positive elevation; without that bit, clip is false.
            // Bits 8 and 0x10 swap in DefaultShadowColor for the ambient and spot colors. For
            // example, defaults 0x1C with 4.dp clips and uses both default colors.
            val clip = if ((defaults and 4) != 0) elevation > 0.dp else false
            val ambient = if ((defaults and 8) != 0) DefaultShadowColor else ambientColor
            val spot = if ((defaults and 0x10) != 0) DefaultShadowColor else spotColor
            return modifier.shadow(elevation, shape, clip, ambient, spot)
        }

        @JvmStatic
        fun toHexString(value: Int): String {
            // Zero returns early because trimming leading zeros below would otherwise leave
            // nothing.
            if (value == 0) {
                return "0"
            }
            val digits = HexDigits.CHARS
            // Each nibble, from highest to lowest, indexes HexDigits.CHARS. The 0xf mask keeps
            // four bits even though shr is arithmetic, so negative values yield all eight digits.
            val result = charArrayOf(
                digits[value shr 28 and 0xf], digits[value shr 24 and 0xf], digits[value shr 20 and 0xf],
                digits[value shr 16 and 0xf], digits[value shr 12 and 0xf], digits[value shr 8 and 0xf],
                digits[value shr 4 and 0xf], digits[value and 0xf]
            )
            var start = 0
            // Skips leading zero digits. For 0x1A0, start stops at 5 and three digits are
            // returned.
            while (start < 8 && result[start] == '0') {
                start++
            }
            return result.concatToString(start, 8)
        }

        @JvmStatic
        fun averageItemSize(layoutInfo: LazyListLayoutInfo): Int {
            val visibleItems = layoutInfo.visibleItemsInfo
            var itemsSum = 0
            for (i in 0 until visibleItems.size) {
                itemsSum += visibleItems[i].size
            }
            // Adds the spacing to the integer mean of the visible sizes; sizes 100, 120 and 130
            // with spacing 8 give 8 + 350/3 = 124. With no visible items, the division throws
            // ArithmeticException.
            return layoutInfo.mainAxisItemSpacing + itemsSum / visibleItems.size
        }
    }

    override fun get(): Any? {
        // Only value 4 selects the first call, while 5 and any other value select the second.
        return when (value) {
            4 -> {
                val items = Registry.items
                r5_2.b.get().W()
            }
            else -> {
                val items = Registry.items
                r5_2.b.get().zzk()
            }
        }
    }
}
