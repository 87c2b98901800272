/*
 * Combines a variant-switched value provider with a set of standalone static helpers. An
 * instance's variant picks which external source zza_5 reads, and three shared instances cover
 * variants 5, 6 and 7. The companion functions keep no state: they do layout and font arithmetic,
 * resource and input-event checks, NavController extensions that resolve a route to a destination
 * before navigating, and decimal parsers that detect unsigned overflow without wider arithmetic.
 */
package app.navigation

import actions.ScreenNavAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import app.content.H_2
import app.content.O_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.C5_2
import com.google.android.gms.internal.measurement.d6_2
import com.google.android.gms.internal.measurement.y5_2
import com.google.android.gms.internal.measurement.z5_2
import d3.G_2
import digits.CharChecks
import drawable.DrawableProvider
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import layout.LayoutMetrics
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import screenoptions.ScreenNavOptions
import screens.AppScreen
import kotlin.math.roundToLong

class NavigationHelper(@JvmField val variant: Int) : H_2, G_2 {

    /**
     * Variants 5 and 6 each read their own source; every other value, including the 7 used by
     * DEFAULT_FLAG, takes the else branch.
     */
    override fun zza_5(): Any? {
        when (variant) {
            5 -> {
                val zza = (y5_2.b.a.a as z5_2).zza()
                return zza
            }
            6 -> {
                O_2.a
                return d6_2.b.get().zza()
            }
            else -> {
                O_2.a
                return (B5_2.b.a.a as C5_2).zza()
            }
        }
    }

    companion object {
        @JvmField
        val stability: Int = 0

        @JvmField
        val BOOLEAN_FLAG = NavigationHelper(5)

        @JvmField
        val SUPPLIED_FLAG = NavigationHelper(6)

        @JvmField
        val DEFAULT_FLAG = NavigationHelper(7)

        @JvmStatic
        fun absoluteScrollOffset(metrics: LayoutMetrics): Long {
            // The offset is whole items times item size plus the rounded fractional part: index 3,
            // size 100 and fraction 0.25 give 300 + 25 = 325, while a fraction of -0.4 gives 300 -
            // 40 = 260.
            val base = metrics.currentIndex().toLong() * metrics.sizeWithSpacing()
            return (metrics.offsetFraction() * metrics.sizeWithSpacing()).roundToLong() + base
        }

        // Maps weight and style to 0 (normal), 1 (bold), 2 (italic) or 3 (bold italic).
        @JvmStatic
        fun typefaceStyle(weight: FontWeight, style: Int): Int {
            // Any weight at or above BOLD_MIN counts as bold, and style 1 counts as italic.
            val isBold = weight.compareTo(FontWeight.BOLD_MIN) >= 0
            val isItalic = FontStyle.isSame(style, 1)
            return if (isItalic && isBold) {
                3
            } else if (isBold) {
                1
            } else if (isItalic) {
                2
            } else {
                0
            }
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return DrawableProvider.getInstance().getDrawable(context, resId)
        }

        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            // True only if every bit of source is set in the event's source, so a multi-bit mask
            // fails when one bit is missing: event source 0x1002 matches mask 0x1002 but not mask
            // 0x1003.
            return (event.source and source) == source
        }

        @JvmStatic
        fun NavController.navigateToScreen(appScreen: AppScreen) {
            val route = appScreen.route
            // Both screen helpers pass the route together with a wrapper that differs only in its
            // type and the flag 0 or 1.
            navigate(ScreenNavOptions(appScreen, 0), route)
        }

        @JvmStatic
        fun NavController.navigateToScreenWithAction(appScreen: AppScreen) {
            val route = appScreen.route
            navigate(ScreenNavAction(appScreen, 1), route)
        }

        @JvmStatic
        fun NavController.navigateToRoute(route: String, args: Bundle?, navOptions: NavOptions? = null) {
            val fallbackOptions: NavOptions? = null
            var options = navOptions
            val navGraph = graph
            // A blank route, or one with no matching node, leaves id null, and the call returns
            // without doing anything.
            val node = if (route.isBlank()) null else navGraph.findNode(route, true)
            val id = node?.destinationId
            if (id != null) {
                val queue = backQueue
                // The current destination is the top back-stack entry, or the graph root when the
                // stack is empty.
                val current = if (queue.isEmpty()) graphRoot else queue.last().destination
                if (current == null) {
                    throw IllegalStateException(
                        "No current destination found. Ensure a navigation graph has been set for NavController $this."
                    )
                }
                val action = current.getAction(id)
                val destId: Int
                // If the current destination has an action for this id, destId becomes 0, and the
                // call can only continue through a popUpTo in options. Otherwise the node's own id
                // is used directly.
                if (action != null) {
                    options = options ?: fallbackOptions
                    destId = 0
                } else {
                    destId = id
                }
                val combinedArgs = Bundle()
                combinedArgs.putAll(args)
                // With destId 0, a popUpTo route takes precedence over a popUpTo id. Listeners are
                // told of a change only when something was actually popped, and the method returns
                // without navigating either way.
                if (destId == 0 && options != null) {
                    val popUpToRoute = options.popUpToRoute
                    val popUpToId = options.popUpToId
                    if (popUpToId != -1 || popUpToRoute != null) {
                        val inclusive = options.popUpToInclusive
                        if (popUpToRoute != null) {
                            if (popBackStackInternal(popUpToRoute, inclusive, false)) {
                                dispatchOnDestinationChanged()
                            }
                            return
                        }
                        if (popUpToId != -1 && popBackStackInternal(popUpToId, inclusive, false)) {
                            dispatchOnDestinationChanged()
                        }
                        return
                    }
                }
                // Reached with destId 0 only when options is null or sets neither popUpTo field.
                if (destId == 0) {
                    throw IllegalArgumentException(
                        "Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo"
                    )
                }
                // An id that cannot be found from here raises IllegalArgumentException, naming the
                // destination by its display name.
                val destination = findDestination(destId)
                if (destination == null) {
                    NavDestination.DEFAULT_FLAGS
                    val displayName = NavDestination.Names.getDisplayName(context, destId)
                    if (action == null) {
                        throw IllegalArgumentException(
                            "Navigation action/destination $displayName cannot be found from the current destination $current"
                        )
                    }
                    val message = "Navigation destination $displayName referenced from action " +
                        NavDestination.Names.getDisplayName(context, id) +
                        " cannot be found from the current destination " + current
                    throw IllegalArgumentException(message)
                }
                // Arguments were copied into a new Bundle, so later puts into args do not reach
                // this navigation.
                navigate(destination, combinedArgs, options)
            }
        }

        // Decimal parse into an unsigned 32-bit value; null on bad input or overflow.
        @JvmStatic
        fun parseUIntOrNull(text: String): UInt? {
            CharChecks.checkRadix(10)
            val length = text.length
            // Empty text is rejected. A leading character below '0' is allowed only when it is '+'
            // followed by more characters, so "-5", "+" and " 5" all give null.
            if (length == 0) {
                return null
            }
            var result = 0
            val first = text[0]
            var start: Int
            if (first < '0') {
                start = 1
                if (length == 1 || first != '+') {
                    return null
                }
            } else {
                start = 0
            }
            var limitBeforeMul = 119304647
            while (start < length) {
                // Any character that is not a decimal digit makes the whole parse fail.
                val digit = Character.digit(text[start].code, 10)
                if (digit < 0) {
                    return null
                }
                // The first threshold is a cheap screen. Once result passes it, the limit is
                // replaced by divideUnsigned(-1, 10), the largest value that can be multiplied by
                // 10 without wrapping, and passing that limit too means overflow.
                if (java.lang.Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 119304647) {
                        return null
                    }
                    limitBeforeMul = java.lang.Integer.divideUnsigned(-1, 10)
                    if (java.lang.Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                        return null
                    }
                }
                val product = result * 10
                result = digit + product
                // Adding the digit wraps only if the sum ends below product. For "4294967295" the
                // last step is product 4294967290 plus 5, which is kept, while "4294967296" wraps
                // to 0, which is below product, so the result is null.
                if (java.lang.Integer.compareUnsigned(result, product) < 0) {
                    return null
                }
                start++
            }
            return result.toUInt()
        }

        // Decimal parse into an unsigned 64-bit value; null on bad input or overflow.
        @JvmStatic
        fun String.parseULongOrNull(): ULong? {
            CharChecks.checkRadix(10)
            val length = this.length
            // Follows the same steps as parseUIntOrNull on 64 bits; empty text falls through to
            // the final null.
            val none: ULong? = null
            if (length != 0) {
                var i = 0
                val first = this[0]
                if (first < '0') {
                    i = 1
                    if (length == 1 || first != '+') {
                        return none
                    }
                }
                val radix = 10L
                var result = 0L
                var limitBeforeMul = 512409557603043100L
                while (i < length) {
                    val digit = Character.digit(this[i].code, 10)
                    if (digit < 0) {
                        return none
                    }
                    // Screening works as in the 32-bit parser, with divideUnsigned(-1L, 10) as the
                    // real limit.
                    if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
                        if (limitBeforeMul != 512409557603043100L) {
                            return none
                        }
                        limitBeforeMul = java.lang.Long.divideUnsigned(-1L, radix)
                        if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
                            return none
                        }
                    }
                    val product = result * radix
                    result = (digit.toLong() and 0xffffffffL) + product
                    // "18446744073709551615" parses, while "18446744073709551616" wraps on the
                    // last addition to 0 and returns null.
                    if (java.lang.Long.compareUnsigned(result, product) < 0) {
                        return none
                    }
                    i++
                }
                return result.toULong()
            }
            return none
        }
    }
}
