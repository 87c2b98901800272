/*
 * Combines a type-switched value provider with static helpers: float packing, argument and null
 * checks, IPv6 parsing, host normalization, Application lookup and Compose scroll setup.
 * normalizeHost builds on parseIpv6. For input containing a colon it passes the bracket-stripped
 * range to parseIpv6 and prints the resulting bytes in compressed text. Otherwise it converts the
 * name through IDN and filters the characters. The only shared state is the three provider
 * instances in the companion.
 */
package app.util2

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.g_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.E5_2
import com.google.android.gms.internal.measurement.F5_2
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.r5_2
import app.content.ValueProvider
import xh.b_2
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

class AppUtils : ValueProvider {

    /**
     * Selects the branch in get. 4 and 5 have their own branches, and every other value, including
     * 0 and 6, takes the default branch.
     */
    val type: Int

    constructor(type: Int) {
        this.type = type
    }

    /**
     * Each call reads a fresh value, since this object stores nothing but type.
     */
    override fun get(): Any? =
        when (this.type) {
            // Wraps the Boolean from zzb in a java.lang.Boolean object before returning it as
            // Any?.
            4 ->
                java.lang.Boolean(
                    (E5_2.b.a.a as F5_2).zzb(),
                )
            5 ->
                r5_2.b.get().zzg()
            else -> g6_2.b.get().zze()
        }

    companion object {

        /**
         * TYPE_DEFAULT and TYPE_NONE are both 0, which get handles through its default branch, the
         * same as 6.
         */
        const val TYPE_DEFAULT: Int = 0

        val TYPE_NONE: Int = 0

        /**
         * Shared instances for types 4, 5 and 6. STRING_PROVIDER's 6 reaches the default branch of
         * get.
         */
        val BOOLEAN_PROVIDER: AppUtils = AppUtils(4)

        val LIST_PROVIDER: AppUtils = AppUtils(5)

        val STRING_PROVIDER: AppUtils = AppUtils(6)

        // Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
        fun packFloats(f1: Float, f2: Float): Long {
            // Shifting left by 32 discards the sign extension from toLong, so f1 needs no mask.
            val v1 = java.lang.Float.floatToRawIntBits(f1).toLong()
            // The low word is masked because toLong sign-extends. For f2 = -1f, bits 0xBF800000
            // would otherwise fill the high half with ones. Example: packFloats(1f, 2f) gives
            // 0x3F80000040000000.
            return java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL or (v1 shl 32)
        }

        /**
         * Throws IllegalArgumentException with str as its message only when z is false.
         */
        fun checkArgument(str: String, z: Boolean) {
            if (!z) {
                throw IllegalArgumentException(str)
            }
        }

        fun checkNotNull(obj: Any?) {
            checkNotNullWithMessage(obj, "Argument must not be null")
        }

        /**
         * Throws NullPointerException carrying str only when obj is null.
         */
        fun checkNotNullWithMessage(obj: Any?, str: String) {
            if (obj == null) {
                throw NullPointerException(str)
            }
        }

        // Decodes an IPv6 address (optionally with an embedded IPv4 suffix) from input[pos, limit).
        fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
            // current scans the input. pos2 keeps the start of the latest hex group's text so it
            // can be re-read as IPv4. groupOffset is the byte index just after a '::', or -1 if
            // there is none. index is the next byte to fill.
            var current: Int = pos
            var pos2: Int = -1
            val address = ByteArray(16)
            var groupOffset: Int = -1
            var index: Int = 0
            while (current < limit) {
                // If all 16 bytes are filled while input remains, there are too many groups.
                if (index == address.size) {
                    return null
                }
                // A '::' may appear once, anywhere, including at either end. It skips two bytes,
                // leaving one zero group, and records groupOffset so the tail can be moved right
                // at the end. A second '::' returns null.
                if (current + 2 <= limit && input.regionMatches(current, "::", 0, 2)) {
                    if (groupOffset != -1) {
                        return null
                    }
                    current += 2
                    index += 2
                    groupOffset = index
                    // Stops when '::' ends the input, since reading a group there would find no
                    // characters and return null.
                    if (current == limit) {
                        break
                    }
                } else if (index != 0) {
                    // After the first group, a single ':' must separate groups. The first group,
                    // and a group right after '::', need no separator because this check is
                    // skipped for them.
                    if (input.regionMatches(current, ":", 0, 1)) {
                        current++
                    } else if (input.regionMatches(current, ".", 0, 1)) {
                        // IPv4 suffix: re-read the last group as four decimal bytes.
                        val end = index - 2
                        // end points back at the two bytes of the previous group. That group's
                        // text, from pos2, is re-read as a dotted tail of four decimal bytes.
                        var j: Int = end
                        while (pos2 < limit) {
                            // Writing past the last byte means there are too many dotted parts.
                            if (j == address.size) {
                                return null
                            }
                            if (j != end) {
                                // Every part after the first must be preceded by a '.'.
                                if (input[pos2] != '.') {
                                    return null
                                }
                                pos2++
                            }
                            var value = 0
                            var digitEnd: Int = pos2
                            while (digitEnd < limit) {
                                val c = input[digitEnd]
                                if (c < '0' || c > '9') {
                                    break
                                }
                                // A digit after a leading 0 is rejected, so '01' fails while '0'
                                // on its own is accepted.
                                if (value == 0 && pos2 != digitEnd) {
                                    return null
                                }
                                // Subtracting 48, the code of '0', turns the character into its
                                // digit value.
                                value = ((value * 10) + c.code) - 48
                                // A part fails as soon as it passes 255. For example, '256' fails
                                // on its last digit.
                                if (value > 255) {
                                    return null
                                }
                                digitEnd++
                            }
                            // An empty part, as in '1..2', returns null.
                            if (digitEnd - pos2 == 0) {
                                return null
                            }
                            address[j] = value.toByte()
                            j++
                            pos2 = digitEnd
                        }
                        // Exactly four parts are required, so j must end four bytes past end,
                        // which is index + 2.
                        if (j != index + 2) {
                            return null
                        }
                        index += 2
                        // The dotted tail has consumed the rest of the input, so parsing ends
                        // here.
                        break
                    } else {
                        return null
                    }
                }
                // Every group is read here, including the first one and the one after '::'.
                pos2 = current
                var j: Int = 0
                while (current < limit) {
                    // A character for which b_2.q returns -1 ends the group. Any other result is
                    // shifted in four bits at a time.
                    val hexDigit = b_2.q(input[current])
                    if (hexDigit == -1) {
                        break
                    }
                    j = (j shl 4) + hexDigit
                    current++
                }
                val groupLength2 = current - pos2
                // A group must have one to four characters. More would not fit in its two bytes.
                if (groupLength2 == 0 || groupLength2 > 4) {
                    return null
                }
                val index2 = index + 1
                // Stores the group high byte first, so a value of 0x0db8 is written as 0x0d, then
                // 0xb8.
                address[index] = ((j ushr 8) and 255).toByte()
                index = index2 + 1
                address[index2] = (j and 255).toByte()
            }
            // Fewer than 16 bytes is only valid when a '::' can stand for the missing groups.
            if (index != 16) {
                if (groupOffset == -1) {
                    return null
                }
                // Moves the bytes written after '::' to the end and zeroes the gap. Example: '::1'
                // ends with index 4 and groupOffset 2. Bytes 2 and 3 move to 14 and 15, and bytes
                // 2 to 13 become 0.
                System.arraycopy(address, groupOffset, address, 16 - (index - groupOffset), index - groupOffset)
                Arrays.fill(address, groupOffset, 16 - index + groupOffset, 0.toByte())
            }
            return InetAddress.getByAddress(address)
        }

        /**
         * Follows baseContext through the ContextWrapper chain until it reaches the Application. A
         * Context that is not a ContextWrapper, or a chain with no Application, ends in
         * IllegalStateException.
         */
        fun findApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException(
                "Could not find an Application in the given context: ${context}",
            )
        }

        /**
         * ScrollState.Saver lets rememberSaveable restore the scroll position across recomposition
         * and saved instance state. The first creation starts at offset 0.
         */
        @Composable
        fun rememberScrollState(): ScrollState =
            rememberSaveable(saver = ScrollState.Saver) {
                ScrollState(
                    initial = 0,
                )
            }

        /**
         * Chains g_2.a with a ScrollingLayoutElement for the same state and direction. g_2.a
         * receives the state, the orientation chosen from isVertical, and the state's internal
         * interaction source.
         */
        fun scrollModifier(
            modifier: Modifier,
            state: ScrollState,
            isVertical: Boolean,
        ): Modifier =
            g_2.a(
                modifier,
                state,
                if (isVertical) Orientation.Vertical else Orientation.Horizontal,
                true,
                null,
                state.internalInteractionSource,
                true,
                null,
                null,
            ).then(
                ScrollingLayoutElement(
                    state,
                    isVertical,
                ),
            )


        // Returns the canonical form of a host name or IP literal, or null if it is invalid.
        fun normalizeHost(str: String): String? {
            // A colon anywhere marks an IPv6 literal. If the string is wrapped in brackets, only
            // the part between them is parsed; otherwise the whole string is.
            val ipv6Index = str.contains(":")
            if (ipv6Index) {
                var bytes: InetAddress? = null
                if (!str.startsWith("[") || !str.endsWith("]")) {
                    bytes = parseIpv6(0, str.length, str)
                } else {
                    bytes = parseIpv6(1, str.length - 1, str)
                }
                // A literal that cannot be parsed gives null rather than an exception.
                if (bytes == null) {
                    return null
                }
                val ip = bytes.address
                val len = ip.size
                // A 16-byte result is printed below in compressed form. A 4-byte result comes from
                // an IPv4-mapped input.
                if (len == 16) {
                    // Find the longest run of zero groups (at least two) to compress as "::".
                    var longestRun: Int = 0
                    var longestRunOffset: Int = -1
                    var newOffset: Int = 0
                    // Each pass measures the zero run starting at newOffset, then jumps two bytes
                    // past its end to skip the non-zero group. A run must span at least 4 bytes,
                    // so a single zero group is never compressed. The strict > keeps the first of
                    // two equally long runs.
                    while (newOffset < ip.size) {
                        var runEnd: Int = newOffset
                        while (runEnd < 16) {
                            if (ip[runEnd].toInt() != 0 || ip[runEnd + 1].toInt() != 0) {
                                break
                            }
                            runEnd += 2
                        }
                        var runLength: Int = runEnd - newOffset
                        if (runLength > longestRun && runLength >= 4) {
                            longestRunOffset = newOffset
                            longestRun = runLength
                        }
                        newOffset = runEnd + 2
                    }
                    val out = StringBuilder()
                    var i: Int = 0
                    // Example: the bytes of 2001:db8:0:0:0:0:0:1 have their longest run at offset
                    // 4 with length 10. The loop writes '2001:db8', then ':' for the run, then
                    // ':1', giving '2001:db8::1'.
                    while (i < ip.size) {
                        if (i == longestRunOffset) {
                            out.append(':')
                            i += longestRun
                            // A run that reaches the end needs a second ':' because no group
                            // follows to supply one. All-zero bytes print as '::'.
                            if (i == 16) {
                                out.append(':')
                            }
                        } else {
                            if (i > 0) {
                                out.append(':')
                            }
                            // Masking with 255 reads each byte as 0 to 255. toHexString then
                            // prints the group in lowercase without leading zeros.
                            val v1 = ip[i].toInt() and 255
                            val v2 = ip[i + 1].toInt() and 255
                            out.append(Integer.toHexString((v1 shl 8) or v2))
                            i += 2
                        }
                    }
                    return out.toString()
                }
                if (len != 4) {
                    throw AssertionError("Invalid IPv6 address: '$str'")
                }
                return bytes.hostAddress
            }
            try {
                // IDN.toASCII converts internationalized labels to ASCII. lowercase(Locale.US)
                // keeps the result the same whatever the device locale is.
                val result = IDN.toASCII(str).lowercase(Locale.US)
                if (result.isEmpty()) {
                    return null
                }
                var i: Int = 0
                while (i < result.length) {
                    val c = result[i]
                    // Rejects control characters, DEL and anything non-ASCII, plus space and the
                    // characters # % / : ? @ [ \ ].
                    if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                        return null
                    }
                    i++
                }
                return result
            } catch (_: IllegalArgumentException) {
                return null
            }
        }
    }
}
