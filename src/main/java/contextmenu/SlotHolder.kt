/*
 * Collects composable slot lambdas and renders them in insertion order inside a restart group.
 * addSlot wraps a label and an action in a LabelContent. render gives each slot the menu and its
 * change bits, then registers itself to run again on recomposition.
 */
package contextmenu

class SlotHolder {

    @JvmField
    val slots = p0.m_2<(MenuStyle, androidx.compose.runtime.Composer, Int) -> Unit>()

    companion object {
        @JvmStatic
        fun addSlot(
            holder: SlotHolder,
            label: U.K_2,
            content: () -> Unit
        ) {
            holder.slots.add(androidx.compose.runtime.internal.composableLambdaInstance(262103052, true, LabelContent(label, content)))
        }
    }

    fun render(menu: MenuStyle, composer: androidx.compose.runtime.Composer, i: Int) {
        val restartComposer = composer.startRestartGroup(1320309496)
        // Bits 2 and 4 record whether the menu changed, and bits 16 and 32 record whether this
        // holder changed. The caller's bits from i are merged in.
        val flags = (if (restartComposer.changed(menu)) 4 else 2) or i or
                (if (restartComposer.changed(this)) 32 else 16)

        if (restartComposer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val slotList = slots
            val size = slotList.size
            for (index in 0 until size) {
                // Mask 0xe forwards only the menu's change bits, since the menu is each slot's
                // first parameter.
                slotList[index](menu, restartComposer, flags and 0xe)
            }
        } else {
            restartComposer.skipToGroupEnd()
        }

        val scope = restartComposer.endRestartGroup()
        // A null scope means nothing read in the group can invalidate it, so no restart is
        // registered.
        if (scope != null) {
            scope.updateScope { updatedComposer: androidx.compose.runtime.Composer, _: Int ->
                render(menu, updatedComposer, D.d_2.r(1))
            }
        }
    }
}
