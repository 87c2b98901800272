/*
 * Holds a context menu's status in Compose observable state, which starts Closed. Open carries a
 * packed offset and refuses the unspecified marker. Equality, hashing and text all read the
 * current status, so they change whenever the status is reassigned.
 */
package contextmenu

/**
 * The flags argument is ignored, so both constructors build the same Closed state.
 */
class ContextMenuState(@Suppress("UNUSED_PARAMETER") flags: Int) {

    constructor() : this(0)

    @JvmField
    val status: androidx.compose.runtime.MutableState<Status> = androidx.compose.runtime.mutableStateOf(Status.Closed)

    sealed class Status {

        object Closed : Status() {
            override fun toString() = "Closed"
        }

        class Open(val offset: Long) : Status() {

            /**
             * Throws through error() at construction. The mask clears each packed float's sign
             * bit, so a marker of either sign still matches.
             */
            init {
                // Both packed coordinates being NaN marks an unspecified offset.
                if ((offset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                    kotlin.error(
                        "ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead."
                    )
                }
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Open) return false
                return offset == other.offset
            }

            override fun hashCode(): Int {
                return offset.hashCode()
            }

            override fun toString(): String {
                // The high 32 bits decode as x and the low 32 bits as y, the same packing the init
                // check masks.
                return "Open(offset=" + androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())) + ")"
            }
        }

    }

    /**
     * Two states are equal when their current status values match, for example both Open with the
     * same offset.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuState) return false
        return other.status.value == status.value
    }

    override fun hashCode(): Int {
        return status.value.hashCode()
    }

    override fun toString(): String = "ContextMenuState(status=" + status.value + ")"
}
