/*
 * A sheet confirmation callback that accepts every requested value change.
 */
package app.fullplayer.ui

import androidx.compose.material3.SheetValue

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SheetStateAlwaysTrue : (SheetValue) -> Boolean {
    override fun invoke(p1: SheetValue): Boolean = true
}
