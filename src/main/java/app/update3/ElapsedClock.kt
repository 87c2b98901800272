package app.update3

import android.os.SystemClock
import androidx.datastore.preferences.protobuf.g_2
import app.text.TextParts
import b7.H_2
import app.content.O_2
import app.content.j_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.r5_2
import U5.a_2

class ElapsedClock(val kind: Int)
    : a_2, j_2, H_2 {
    companion object {
        /**
         * Escapes bytes in the format used in protocol buffer text format, which is the same as the
         * format used for C string literals. All bytes that are not printable 7-bit ASCII characters
         * are escaped, as well as backslash, single-quote, and double-quote characters. Characters for
         * which no defined short-hand escape sequence is defined will be escaped using 3-digit octal
         * sequences.
         */
        @JvmStatic
        fun escapeBytes(input: g_2): String {
            // The capacity is only a lower bound, because each escape adds two to four characters.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.b(i)
                // Byte is signed, so values 0x80 and above are negative. They fail the printable
                // range check and get octal escapes.
                when (b) {
                    '\u0007'.code.toByte() -> builder.append("\\a")
                    '\b'.code.toByte() -> builder.append("\\b")
                    '\u000C'.code.toByte() -> builder.append("\\f")
                    '\n'.code.toByte() -> builder.append("\\n")
                    '\r'.code.toByte() -> builder.append("\\r")
                    '\t'.code.toByte() -> builder.append("\\t")
                    '\u000B'.code.toByte() -> builder.append("\\v")
                    '\\'.code.toByte() -> builder.append("\\\\")
                    '\''.code.toByte() -> builder.append("\\\'")
                    '"'.code.toByte() -> builder.append("\\\"")
                    else -> if (b >= 0x20 && b <= 0x7e) {
                        builder.append(b.toChar())
                    } else {
                        // Only emit three-digit octal escapes, as they're used as padding
                        // for the following input which makes each variable length escape
                        // unambiguously terminated.
                        // Think string literal concatenation "\0" "5" vs. "\05"
                        builder.append('\\')
                        // The top digit is masked to two bits so a negative byte's sign extension
                        // is dropped. For example, 0xFF as -1 gives "\377" and 0x05 gives "\005".
                        builder.append((((b.toInt() ushr 6) and 0x3) + '0'.code).toChar())
                        builder.append((((b.toInt() ushr 3) and 0x7) + '0'.code).toChar())
                        builder.append(((b.toInt() and 0x7) + '0'.code).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmField
        val KIND_THREE = ElapsedClock(3)
        @JvmField
        val KIND_FOUR = ElapsedClock(4)
        @JvmField
        val KIND_FIVE = ElapsedClock(5)
        const val KIND_ZERO = 0

        const val KIND_DEFAULT = 0

        /** Adds the integer halves of [l1] to the float halves packed in [l]. */
        @JvmStatic
        fun addFloatPairs(l: Long, l1: Long): Long {
            // The high and low halves of l are float bit patterns, and the halves of l1 are ints.
            // For example, a high half of 1.5f plus a high int of 2 gives 3.5f.
            val first = Float.fromBits((l shr 32).toInt()) + (l1 shr 32).toInt()
            val second = Float.fromBits((l and 4294967295L).toInt()) + (l1 and 4294967295L).toInt()
            // The low half is masked so that a set sign bit cannot overwrite the high half when
            // the two are combined.
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        fun roundFloats(l: Long): Long {
            val high = l shr 32
            val round = Math.round(Float.fromBits(high.toInt()))
            val low = l and 4294967295L
            val round1 = Math.round(Float.fromBits(low.toInt()))
            // Math.round rounds halves upward, so 2.5f becomes 3 and -2.5f becomes -2. The low
            // result is masked for the same reason as in addFloatPairs.
            return round1.toLong() and 0xFFFFFFFF or (round.toLong() shl 32)
        }

        @JvmStatic
        fun toTriple(list: List<*>): TextParts {
            // Missing entries become "", elements past the third are ignored, and a non-String
            // element throws ClassCastException.
            val first = (if (list.size > 0) list[0] else "") as String
            val second = (if (1 < list.size) list[1] else "") as String
            val third = (if (2 < list.size) list[2] else "") as String
            return TextParts(first, second, third)
        }
    }
    override fun b(): Long = SystemClock.elapsedRealtime()
    override fun e(name: String, tag: String): String? {
        return null
    }

    override fun zza_5(): Any {
        // Only kind 4 reads from r5_2. Every other kind, including 8, reads from g6_2.
        return when (kind) {
            4 -> {
                val flagList = O_2.a
                r5_2.b.get().i0()
            }
            else -> {
                val flagList = O_2.a
                g6_2.b.get().zzg()
            }
        }
    }

}
