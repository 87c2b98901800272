package fontloading

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Forwarder for code in compiled form: Font(resId, weight, style) with its mask of defaulted
 * parameters (bit 1 weight, bit 2 style, bit 3 loading strategy), which Java can't call by its
 * compiled name.
 */
object FontLoader {
    @JvmStatic
    fun load(resId: Int, weight: FontWeight?, style: Int, defaults: Int): Font =
        Font(
            resId,
            if (defaults and 2 != 0 || weight == null) FontWeight.Normal else weight,
            if (defaults and 4 != 0) FontStyle.Normal else FontStyle(style)
        )
}
