/*
 * Supplies a value chosen by kind through ValueProvider, where kind 3 reads from r5_2 and every
 * other kind reads from K5_2. The companion adds separate static helpers: one packs two floats
 * into a long, one closes a resource while keeping a pending exception, and two convert a single
 * hint to and from an f_2 set.
 */
package app.ui

import app.content.Registry
import app.content.ValueProvider
import com.google.android.gms.internal.measurement.K5_2
import com.google.android.gms.internal.measurement.L5_2
import com.google.android.gms.internal.measurement.r5_2
import java.io.Closeable
import s0.f_2
import s0.o_2

class ProviderKind(@JvmField val kind: Int) : ValueProvider {
    companion object {
        @JvmField
        val KIND_NONE: Int = 0

        @JvmField
        val KIND_DEFAULT: Int = 0

        @JvmField
        val KIND_3_PROVIDER: ProviderKind = ProviderKind(3)

        @JvmField
        val KIND_4_PROVIDER: ProviderKind = ProviderKind(4)

        /**
         * Wraps the hint as a one-element set, which contentHints reads back as an array.
         */
        @JvmStatic
        fun contentTypeOf(hint: String): f_2 = f_2(setOf(hint))

        // Packs two floats into one long, the first one in the high 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The mask stops a negative low int from sign-extending over the high half; for
            // example, 1f and 2f give 0x3F80000040000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Closes the resource; a failure while closing is added to the pending exception.
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no pending failure, an exception from close propagates on its own.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * Throws ClassCastException if the content type is not an f_2.
         */
        @JvmStatic
        fun contentHints(contentType: o_2): Array<String> =
            (contentType as f_2).b.toTypedArray()
    }

    override fun provide(): Any {
        when (kind) {
            3 -> {
                val entries = Registry.entries
                return r5_2.b.get().X0()
            }

            else -> {
                val entries = Registry.entries
                return (K5_2.b.a.a as L5_2).zzb()
            }
        }
    }
}
