/*
 * A singleton that gathers unrelated helpers. They cover index and range checks, time-unit
 * conversion through each holder's unit, reading bounded numeric system properties and building a
 * scaled density from the display metrics and font scale. It also has a yield-like suspend
 * function that re-dispatches the current continuation and a bit mixer for hash codes. Apart from
 * the mutable instance field and the configValue getter, every member works only on its arguments
 * and the platform it calls.
 */
package app.util

import android.content.Context
import app.content.ValueProvider
import com.google.android.gms.internal.measurement.H5_2
import com.google.android.gms.internal.measurement.I5_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoreUtils : ValueProvider {

    fun createDensityScale(context: Context): app.sizing.ScaledDensity {
        val density = context.resources.displayMetrics.density
        val fontScale = context.resources.configuration.fontScale
        val helper: font.scale.SizeConverter? = app.font.scale.SizeConverterFactory.lookup(fontScale)
        // Falls back to a linear converter when no table exists for this scale
        val converter = helper ?: app.sizing.LinearSizeConverter(fontScale)
        return app.sizing.ScaledDensity(density, fontScale, converter)
    }

    /**
     * A non-null transform wins even when value is null. Without one, null goes to
     * Appendable.append, which writes the text "null". A non-text value such as 5 is appended as
     * "5" through toString.
     */
    fun appendValue(appendable: Appendable, value: Any?, transform: Function1<Any?, CharSequence>?) {
        when {
            transform != null -> appendable.append(transform.invoke(value))
            value == null -> appendable.append(value)
            value is CharSequence -> appendable.append(value)
            value is Char -> appendable.append(value)
            else -> appendable.append(value.toString())
        }
    }

    fun checkArgument(value: Boolean) {
        if (!value) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Valid indices are 0 to size - 1, so index 3 with size 3 throws.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(app.http2.ExecutorHelper.formatPair(index, size, "index: ", ", size: "))
        }
    }

    /**
     * Unlike checkElementIndex, i may equal i2, so position 3 in a list of size 3 passes.
     */
    fun checkPositionIndex(i: Int, i2: Int) {
        if (i < 0 || i > i2) {
            throw IndexOutOfBoundsException(app.http2.ExecutorHelper.formatPair(i, i2, "index: ", ", size: "))
        }
    }

    /**
     * The bounds are checked before the order, so fromIndex -1 with toIndex 0 gives
     * IndexOutOfBoundsException. Only in-range but inverted pairs, such as 5 and 2 with size 10,
     * reach the IllegalArgumentException.
     */
    fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException(
                app.text.TextFormat.formatLabeledPair(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ")
                    .append(size)
                    .toString()
            )
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException(app.http2.ExecutorHelper.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
        }
    }

    /**
     * converted is how many target units one source unit yields. If that is 1000, then 2.5 becomes
     * 2500.0. If it is 0, the value is instead divided by how many source units one target unit
     * holds, so with 1000 the 2.5 becomes 0.0025.
     */
    fun convertDuration(value: Double, sourceUnit: app.util4.TimeUnitHolder, targetUnit: app.util4.TimeUnitHolder): Double {
        val converted = targetUnit.unit.convert(1L, sourceUnit.unit)
        return if (converted > 0L) {
            value * converted
        } else {
            value / sourceUnit.unit.convert(1L, targetUnit.unit).toDouble()
        }
    }

    /**
     * The result is a whole Long, so any fraction from the unit's convert is lost.
     */
    fun convertLongDuration(duration: Long, sourceUnit: app.util4.TimeUnitHolder, targetUnit: app.util4.TimeUnitHolder): Long {
        return targetUnit.unit.convert(duration, sourceUnit.unit)
    }

    fun convertLongDurationCopy(duration: Long, sourceUnit: app.util4.TimeUnitHolder, targetUnit: app.util4.TimeUnitHolder): Long {
        return targetUnit.unit.convert(duration, sourceUnit.unit)
    }

    /**
     * Copying runs index by index for as many positions as the new empty list reports through
     * size(), reading the same index from source.
     */
    fun <T> copyMutableList(source: app.collections.CopyableList<T>): app.collections.CopyableList<T> {
        val target = source.newEmpty()
        val size = target.size()
        for (i in 0 until size) {
            target.set(i, source.get(i))
        }
        return target
    }

    /**
     * The default is returned when the property is absent or a SecurityException blocks the read,
     * and it is not range-checked. A value that is present but unparsable, such as "abc", or
     * outside min..max, such as "0" with min 1, throws IllegalStateException.
     */
    fun getSystemLongProperty(name: String, default: Long, min: Long, max: Long): Long {
        val value = try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        }
        value?.let { stringValue ->
            val longValue = stringValue.toLongOrNull()
            checkNotNull(longValue) { "System property '$name' has unrecognized value '$stringValue'" }
            check(min <= longValue && longValue <= max) { "System property '$name' should be in range $min..$max, but is '$longValue'" }
            return longValue
        }
        return default
    }

    // Bit 8 of the mask selects Int.MAX_VALUE as the upper bound
    fun getSystemIntProperty(defaultValue: Int, mask: Int, name: String): Int {
        // The lower bound is always 1. With mask 9 the upper bound is Int.MAX_VALUE, and with mask
        // 4 it is 2097150. Either way toInt cannot overflow.
        return getSystemLongProperty(
            name = name,
            default = defaultValue.toLong(),
            min = 1,
            max = if (mask and 8 != 0) Int.MAX_VALUE.toLong() else 2097150L
        ).toInt()
    }

    /**
     * Non-fixed dimensions map to the extremes. Note that Float.MIN_VALUE is the smallest positive
     * float, not a negative one.
     */
    fun resolveFloatValue(dimension: app.sizing.Dimension, bound: app.sizing.Bound): Float {
        return when (dimension) {
            is app.sizing.Dimension.Fixed -> {
                val fixed = dimension as app.sizing.Dimension.Fixed
                fixed.value
            }
            else -> {
                when (bound) {
                    app.sizing.Bound.Min -> Float.MIN_VALUE
                    app.sizing.Bound.Max -> Float.MAX_VALUE
                }
            }
        }
    }

    // Re-dispatches the current continuation so that other queued tasks get a chance to run
    suspend fun awaitCoroutine() {
        // ensureActive runs first, so a cancelled job throws here instead of yielding. If the
        // intercepted continuation is not a ContinuationTask, the function returns without
        // suspending.
        return suspendCoroutineUninterceptedOrReturn { cont ->
            val context = cont.context
            app.dispatch.JobChecks.ensureActive(context)
            val unwrapped = cont.intercepted() as? app.dispatch.ContinuationTask<Unit>
            val result = if (unwrapped == null) {
                Unit
            } else {
                val dispatcher = unwrapped.dispatcher
                if (dispatcher.isDispatchNeeded(context)) {
                    unwrapped.value = Unit
                    unwrapped.state = 1
                    dispatcher.dispatch(context, unwrapped)
                    COROUTINE_SUSPENDED
                } else {
                    // The marker in the context lets the code learn afterwards whether the
                    // dispatcher handled the task as unconfined.
                    val marker = app.dispatch.UndispatchedMarker()
                    val undispatchedContext = context.plus(marker)
                    unwrapped.value = Unit
                    unwrapped.state = 1
                    dispatcher.dispatch(undispatchedContext, unwrapped)
                    if (marker.wasUnconfined) {
                        val eventLoop = app.dispatch.EventLoops.current()
                        val queue = eventLoop.queue
                        // If the event loop has no queued work, there is nothing to yield to, so
                        // the function returns at once.
                        if (queue != null && !queue.isEmpty()) {
                            if (eventLoop.isUnconfinedLoopActive()) {
                                unwrapped.value = Unit
                                unwrapped.state = 1
                                eventLoop.dispatchUnconfined(unwrapped)
                                COROUTINE_SUSPENDED
                            } else {
                                // The use count is raised while the task runs and the queue is
                                // drained. Because the decrement sits in finally, the count goes
                                // back down even if the task throws.
                                eventLoop.incrementUseCount(true)
                                try {
                                    unwrapped.run()
                                    while (eventLoop.processUnconfinedEvent()) {
                                    }
                                } catch (e: Throwable) {
                                    unwrapped.handleException(e)
                                } finally {
                                    eventLoop.decrementUseCount(true)
                                }
                                Unit
                            }
                        } else {
                            Unit
                        }
                    } else {
                        // If the marker was not set, the dispatcher has taken the task, so the
                        // caller suspends until it runs.
                        COROUTINE_SUSPENDED
                    }
                }
            }
            if (result === COROUTINE_SUSPENDED) result else Unit
        }
    }

    // Scrambles the bits of a hash code
    fun mixHash(hashCode: Int): Int {
        // The product is computed as a Long, and toInt keeps its low 32 bits, the same bits a
        // wrapping Int multiply would give. A hash code of 0 stays 0.
        val multiplied = hashCode * -862048943L
        val hashed = multiplied.toInt()
        val rotated = hashed.rotateLeft(15)
        val hashedMultiplied = rotated * 461845907L
        return hashedMultiplied.toInt()
    }

    const val ZERO = 0
    const val ZERO_COUNT = 0

    @JvmField
    var instance: app.util.CoreUtils? = null

    /**
     * The value is read again on every access, and the cast throws ClassCastException if the
     * stored object is not an I5_2.
     */
    override val configValue: Any?
        get() = (H5_2.b.a.a as I5_2).zzc()
}
