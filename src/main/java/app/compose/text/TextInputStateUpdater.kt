/*
 * startInput passes this adapter the connection, and it copies the text value, offset mapping, IME
 * options and callback onto it. It also copies layout state, the selection manager and a
 * pointer-input node from the legacy state's node, and all three are null when there is no node.
 */
package app.compose.text

import R0.C0_2
import R0.K1_2

class TextInputStateUpdater(
    val textFieldValue: g1.D_2,
    val legacyState: LegacyTextFieldState,
    val offsetMapping: g1.o_2,
    val imeOptions: E.a0_2,
    val inputCallback: U.z0_2.a
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        // Any argument that is not a TextInputConnection throws ClassCastException.
        val connection = value as TextInputConnection
        val node = legacyState.node

        connection.textFieldValue = textFieldValue
        connection.offsetMapping = offsetMapping
        connection.imeOptions = imeOptions
        connection.inputCallback = inputCallback
        connection.layoutState = node?.layoutState
        connection.selectionManager = node?.selectionManager
        connection.pointerInputNode = node?.let { Q0.i_2.a(it, C0_2.s_3) as K1_2? }
    }
}
