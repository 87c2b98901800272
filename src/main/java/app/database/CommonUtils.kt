/*
 * Groups Compose-style state helpers, SQL statement helpers, stream reading and rectangle rounding
 * in the companion object, while each instance serves as a size filter, a mode-switched value
 * provider and a throttled file-space check. The remember helpers build on createMutableState, so
 * the holders they return use StructuralPolicy. hasFileSpace keeps its counter, timestamp and
 * cached answer in OpenFileCounter under its lock, so every instance shares one throttle.
 */
package app.database

import android.database.SQLException
import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cache.OpenFileCounter
import cache.SpaceCheck
import collection.ItemVector
import com.google.android.gms.internal.measurement.r5_2
import content.ValueProvider
import context.EmptyContext
import context.ExecutionContext
import es.raltalix.project.android.data.remote.menu.dto.MenuResponseDto
import flows.DataFlow
import flows.LambdaFlow
import flows.StateHoldingFlow
import geometry.BoundsRect
import imaging.Extent
import imaging.TargetSize
import io.Closeables
import material.Spacing
import menu.MenuItem
import runtime.DerivedObserver
import runtime.DerivedValue
import runtime.Effects
import runtime.FlowCollectProducer
import runtime.MutableValue
import runtime.MutationPolicy
import runtime.ProduceStateEffect
import runtime.SnapshotFlowBlock
import runtime.SnapshotMutableValue
import runtime.SnapshotStates
import runtime.StructuralPolicy
import sizing.SizeFilter
import sqlite.SqlConnection
import unit.PixelRect
import java.io.IOException
import java.util.Arrays

/**
 */
class CommonUtils(val mode: Int) : SizeFilter, ValueProvider, SpaceCheck {

    companion object {

        @JvmField
        val MODE_DEFAULT: Int = 0

        @JvmField
        val INSTANCE_V4 = CommonUtils(4)

        @JvmField
        val INSTANCE_V5 = CommonUtils(5)
        const val MODE_NONE = 0

        fun closeQuietly(closeable: ByteSource?) {
            try {
                closeable?.close()
            } catch (ignored: IOException) {
            }
        }

        @Composable
        fun rememberStateOf(flow: StateHoldingFlow<Any?>): MutableValue<Any?> = rememberStateWith(
            flow = flow,
            initial = flow.state.value,
            context = EmptyContext.INSTANCE,
        )

        @Composable
        fun rememberStateWith(
            flow: DataFlow<Any?>,
            initial: Any?,
            context: ExecutionContext = EmptyContext.INSTANCE,
        ): MutableValue<Any?> {
            // Keyed on context and flow, so a new producer is built when either changes; the
            // holder below is remembered without keys and keeps its first initial value across
            // recompositions.
            val state = remember(context, flow) {
                FlowCollectProducer(context, flow, null)
            }
            val stateFlow = remember {
                createMutableState(initial)
            }
            // The effect is keyed on the producer, so it must be created after it, and is launched
            // keyed on flow and context so collection restarts together with the producer.
            remember(state) {
                ProduceStateEffect(state, stateFlow, null)
            }.also { effect ->
                Effects.launchedEffect(flow, context, effect)
            }
            return stateFlow
        }

        fun defaultStateHolder(): ItemVector<DerivedObserver> {
            // With nothing stored yet, an empty vector is created and stored; later calls return
            // that same instance while it stays set.
            val prev = SnapshotStates.observers.get()
            return if (prev == null) {
                val closeSafely = ItemVector<DerivedObserver>(arrayOf())
                SnapshotStates.observers.set(closeSafely)
                closeSafely
            } else {
                prev
            }
        }

        fun createStateHolder(getter: () -> Any?): DerivedValue<Any?> = DerivedValue<Any?>(
            getter,
            null,
        )

        fun createStateHolderWith(
            getter: () -> Any?,
            policy: MutationPolicy,
        ): DerivedValue<Any?> = DerivedValue<Any?>(
            getter,
            policy,
        )

        @Composable
        fun rememberPaddings(): Spacing {
            val paddingStart = 6f
            val paddingEnd = 12f
            val paddingTop = 8f
            val paddingBottom = 8f
            return remember(paddingStart, paddingEnd, paddingTop, paddingBottom) {
                Spacing(
                    paddingStart = paddingStart,
                    paddingEnd = paddingEnd,
                    paddingTop = paddingTop,
                    paddingBottom = paddingBottom,
                )
            }
        }

        fun execSQL(db: SqlConnection, sql: String) {
            val statement = db.prepare(sql)
            // On failure the statement is closed with the original throwable attached and that
            // throwable is rethrown, so the closing call after this block runs only when step()
            // succeeds.
            try {
                statement.step()
            } catch (
                th: Throwable,
            ) {
                try {
                    throw th
                } finally {
                    Closeables.closeFinally(statement, th)
                }
            }
            Closeables.closeFinally(statement, null)
        }

        fun createMutableState(value: Any?): SnapshotMutableValue<Any?> = SnapshotMutableValue<Any?>(
            value = value,
            policy = StructuralPolicy.INSTANCE
        )

        // Reads until the source reports -1, doubling the buffer whenever it is full.
        fun readAllBytes(input: ByteSource): ByteArray {
            // Example: a 1500-byte source fills the 1024-byte buffer, which grows to 2048 before
            // the next read takes 476 bytes; the following read returns -1 and the final copy
            // trims the result to 1500.
            var buf = ByteArray(1024)
            var n = 0
            var nread = 0
            while (n != -1) {
                if (nread == buf.size) {
                    buf = Arrays.copyOf(buf, buf.size * 2)
                }
                n = input.read(buf, nread, buf.size - nread)
                if (n != -1) {
                    nread += n
                }
            }
            return Arrays.copyOf(buf, nread)
        }

        @Composable
        fun rememberValue(value: Any?): MutableValue<Any?> = remember {
            createMutableState(value)
        }.apply {
            // Runs on every recomposition, so the remembered holder keeps one identity but always
            // carries the latest argument.
            this.value = value
        }

        fun toIntRect(rect: BoundsRect): PixelRect {
            // Each edge is rounded on its own to the nearest integer with halves going up, so 10.5
            // becomes 11 and -10.5 becomes -10.
            return PixelRect(
                left = Math.round(rect.left),
                top = Math.round(rect.top),
                right = Math.round(rect.right),
                bottom = Math.round(rect.bottom)
            )
        }

        fun createFlowState(
            getter: () -> Any?,
        ): LambdaFlow<Any?> {
            val flow = SnapshotFlowBlock(getter, null)
            return LambdaFlow<Any?>(flow)
        }

        fun throwSqlError(code: Int, message: String?) {
            val sb = StringBuilder()
            // Code 5 with message "busy" gives "Error code: 5, message: busy"; a null message
            // leaves just "Error code: 5". The method always ends by throwing.
            sb.append("Error code: $code")
            message?.let { sb.append(", message: $it") }
            throw SQLException(sb.toString())
        }

    }

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    // A dimension that is not given in pixels counts as unbounded.
    override fun isLimitExceeded(size: TargetSize): Boolean {
        // Example: 200 px wide with a non-pixel height gives 200 and Int.MAX_VALUE, so the check
        // returns true; a width of 100 or less returns false whatever the height.
        val c = if (size.width is Extent.Pixels) {
            (size.width as Extent.Pixels).value
        } else {
            Int.MAX_VALUE
        }
        val c2 = if (size.height is Extent.Pixels) {
            (size.height as Extent.Pixels).value
        } else {
            Int.MAX_VALUE
        }

        return c > 100 && c2 > 100
    }

    /**
     * Mode 4 takes the first branch and every other mode, including 5 and MODE_DEFAULT, takes the
     * else branch; both results are converted to Int.
     */
    override fun get(): Any? = when (mode) {
        4 -> r5_2.b.get().g1().toInt()

        else -> r5_2.b.get().c0().toInt()
    }

    // Lists the directory again only after 30 calls or 30 seconds.
    override fun hasFileSpace(): Boolean {
        synchronized(OpenFileCounter.lock) {
            // Post-increment compares the old count, so after a refresh resets it to 0 the next 30
            // calls within the window return the cached answer and the 31st lists again.
            if (OpenFileCounter.checkCount++ < 30 && SystemClock.uptimeMillis() <= OpenFileCounter.lastCheckTime + 30000) {
                return OpenFileCounter.hasSpace
            }
            OpenFileCounter.checkCount = 0
            OpenFileCounter.lastCheckTime = SystemClock.uptimeMillis()
            // A null listing counts as zero entries, so space is reported as available, as it is
            // for any count below 800.
            OpenFileCounter.hasSpace = (OpenFileCounter.directory.list()
                ?: arrayOf()).size < 800
            return OpenFileCounter.hasSpace
        }
    }
}
