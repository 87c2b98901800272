/*
 * SharingMode wraps an integer mode and acts as both a StartPolicy and a ValueProvider, with
 * toString and getConfig switching on that mode. The companion's helpers are independent and share
 * no state: argument checks, an image scale ratio, a recursive type-name renderer, index lookup by
 * key, text slices around a selection, coroutine resumption with thread-context handling,
 * serializer list formatting and a debug label. Visibility checks are suppressed so resume can
 * reach internal kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telritra

import app.content.Registry
import app.content.ValueProvider
import app.image.ScaleMode
import app.json.schema.TypeDescriptor
import app.lazylayout.ItemProvider
import app.sharing.StartPolicy
import app.text.StyledText
import app.text.TextRanges
import app.textinput.TextInputValue
import app.transform.SerializerTransform
import com.google.android.gms.internal.measurement.r5_2
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

class SharingMode(@JvmField val mode: Int) : StartPolicy, ValueProvider {
    companion object {
        const val ZERO_MODE = 0
        /**
         * FIRST_MODE takes the mode 7 branch of getConfig and SECOND_MODE the other; neither is
         * 11, so both print through the default toString.
         */
        @JvmField val FIRST_MODE = SharingMode(7)
        @JvmField val SECOND_MODE = SharingMode(8)

        /**
         * Zero passes; (-1, "size") throws with the message "size (-1) must be >= 0".
         */
        @JvmStatic
        fun requireNonNegative(l: Long, s: String) {
            if (l < 0L) {
                throw IllegalArgumentException("$s ($l) must be >= 0")
            }
        }

        @JvmStatic
        fun scaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
            val widthRatio = dstWidth.toDouble() / srcWidth
            val heightRatio = dstHeight.toDouble() / srcHeight
            // First mode fills the target, second mode fits inside it.
            return when (scale.ordinal) {
                0 -> max(widthRatio, heightRatio)
                1 -> min(widthRatio, heightRatio)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Renders a descriptor as name<element,element,...>, recursing into the elements.
        @JvmStatic
        fun describe(descriptor: TypeDescriptor): String {
            val builder = StringBuilder()
            builder.append(descriptor.name)
            if (descriptor.elementCount > 0) {
                builder.append('<')
                val range = 0 until descriptor.elementCount
                for (index in range) {
                    builder.append(describe(descriptor.elementDescriptor(index)))
                    // range.last is elementCount - 1, so commas fall only between elements: Map
                    // with elements String and Int renders Map<String,Int>.
                    if (index < range.last) {
                        builder.append(',')
                    }
                }
                builder.append('>')
            }
            return builder.toString()
        }

        @JvmStatic
        fun resolveIndex(lastIndex: Int, itemProvider: ItemProvider, key: Any?): Int {
            // A null key or empty provider keeps lastIndex. Otherwise the item at lastIndex wins
            // if its key still matches, else the provider's index for the key; -1 means not found
            // and lastIndex is kept.
            if (key != null && itemProvider.itemCount != 0) {
                if (lastIndex < itemProvider.itemCount && key == itemProvider.getKey(lastIndex)) {
                    return lastIndex
                }
                val index = itemProvider.getIndex(key)
                if (index != -1) {
                    return index
                }
            }
            return lastIndex
        }

        @JvmStatic
        fun selectedText(value: TextInputValue): StyledText {
            val selection = value.selection
            return value.annotatedString.subSequence(TextRanges.min(selection), TextRanges.max(selection))
        }

        @JvmStatic
        fun textAfterSelection(value: TextInputValue, maxChars: Int): StyledText {
            val selection = value.selection
            return value.annotatedString.subSequence(
                TextRanges.max(selection),
                min(TextRanges.max(selection) + maxChars, value.annotatedString.text.length),
            )
        }

        @JvmStatic
        fun textBeforeSelection(value: TextInputValue, maxChars: Int): StyledText {
            val selection = value.selection
            return value.annotatedString.subSequence(
                max(0, TextRanges.min(selection) - maxChars),
                TextRanges.min(selection),
            )
        }

        @JvmStatic
        fun isOneOrTwo(i: Int): Boolean {
            return i == 1 || i == 2
        }

        // When undispatched, the delegate is resumed inside its own thread context.
        @JvmStatic
        fun <T> resume(task: CancellableContinuationImpl<T>, delegate: Continuation<T>, undispatched: Boolean) {
            val state = task.state
            // The state is read once, so the exception check and the success value come from the
            // same snapshot.
            val exception = task.getExceptionalResult(state)
            val result: Result<T> =
                if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult(state))
            if (undispatched) {
                val dispatched = delegate as DispatchedContinuation<T>
                val continuation = dispatched.continuation
                val context = continuation.context
                val oldValue = updateThreadContext(context, dispatched.countOrElement)
                val undispatchedCompletion: UndispatchedCoroutine<*>? =
                    if (oldValue !== NO_THREAD_ELEMENTS) {
                        continuation.updateUndispatchedCompletion(context, oldValue)
                    } else {
                        null
                    }
                try {
                    continuation.resumeWith(result)
                } finally {
                    // The previous context is restored unless an undispatched completion exists
                    // and its clearThreadContext returns false.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun formatSerializers(s: String, serializers: List<*>): String {
            val builder = StringBuilder()
            builder.append(s)
            // The result is s followed by the transformed elements joined by commas, with no
            // separator between s and the first one.
            serializers.joinTo(builder, ",", transform = SerializerTransform(0))
            return builder.toString()
        }

        @JvmStatic
        fun debugString(o: Any): String {
            // Anonymous classes have no simple name, so the full name is used; the identity hash
            // is zero-padded hex, so 255 becomes 00000ff.
            return (if (o.javaClass.isAnonymousClass) o.javaClass.name else o.javaClass.simpleName) + "@" +
                String.format("%07x", System.identityHashCode(o))
        }
    }

    override fun toString(): String {
        return when (mode) {
            11 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    override fun getConfig(): Any? {
        return when (mode) {
            // Mode 7 returns l() from r5_2.b.get(), and any other mode returns zzj().
            7 -> {
                val flags = Registry.all
                r5_2.b.get().l()
            }
            else -> {
                val flags = Registry.all
                r5_2.b.get().zzj()
            }
        }
    }
}
