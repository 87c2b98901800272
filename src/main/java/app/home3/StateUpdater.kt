/*
 * Writes into shared mutable state: mode 0 stores the value as a Boolean, and any other mode
 * stores the size of a LayoutCoordinates.
 */
package app.home3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class StateUpdater(
    private val state: MutableState<Any?>,
    private val mode: Int,
) : Function1<Any?, Unit>
{
    override fun invoke(value: Any?)
    {
        when (mode)
        {
            0 -> state.value = value as Boolean
            else -> state.value = (value as LayoutCoordinates).size
        }
    }
}
