/*
 * Builds a clickable row with a label chosen by section template and a trailing element centered
 * vertically, whose click lambda is built from onGoToProgram and duration. Change bits for the
 * callback, template and duration decide whether the body is skipped. The row node is created or
 * reused, then given its row policy, composition locals, key hash and clickable modifier before
 * its children are emitted, and it is closed with endNode. The restart scope receives the modifier
 * actually used.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.audio.ui3

import M.N_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.VerticalAlignElement
import app.section.SectionType
import H6.c_2
import app.theme.AppThemeKt as TextStyles
import app.units.TextUnits
import material.D0_2
import material.z3_2
import f0.s1_2
import androidx.compose.ui.text.font.FontWeight

fun GoToProgram(
    modifier: androidx.compose.ui.Modifier.Companion,
    onGoToProgram: (Long) -> Unit,
    template: SectionType,
    duration: Long,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-329498405)
    // Or-ing 6 sets the modifier slot's bits unconditionally, so the modifier never prevents a
    // skip.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onGoToProgram)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(template)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changed(duration)) 2048 else 1024)
    }
    val currentModifier: androidx.compose.ui.Modifier.Companion
    // Under mask 0x493 the value must read 1170 = 1024 + 128 + 16 + 2, meaning duration, template,
    // callback and modifier are all unchanged, with bit 0 clear.
    if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        currentModifier = androidx.compose.ui.Modifier
        restartComposer.startReplaceGroup(1747759273)
        // Only a duration change (2048 under 0x1c00) or a callback change (32 under 0x70) rebuilds
        // the click lambda; a template change alone keeps the remembered one.
        val inputsChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32)
        var onClick = restartComposer.rememberedValue()
        if (inputsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
            onClick = GoToProgramClick(onGoToProgram, duration)
            restartComposer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickBlock = onClick as () -> Unit
        restartComposer.endReplaceGroup()
        val clickableModifier = currentModifier.clickable(onClick = onClickBlock)
        val rowPolicy = N_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, restartComposer, 0)
        val compositeKeyHash = restartComposer.compoundKeyHash
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = r0.h_2.c(restartComposer, clickableModifier)
        val factory = Q0.g_2.a_2.b_5
        // Node setup must stay between startReusableNode and endNode: a node is created on first
        // insertion and reused afterwards.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        s1_2.a(Q0.g_2.a_2.f, restartComposer, rowPolicy)
        s1_2.a(Q0.g_2.a_2.e_4, restartComposer, localMap)
        val setCompositeKeyHash = Q0.g_2.a_2.g
        // The key hash is re-applied only on insertion or when it differs from the remembered
        // value.
        if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
            restartComposer.updateRememberedValue(compositeKeyHash); restartComposer.apply<Any, Any>(compositeKeyHash, setCompositeKeyHash)
        }
        s1_2.a(Q0.g_2.a_2.d_4, restartComposer, materialized)
        // Podcast and Episode templates share one string resource; any other template uses the
        // other one.
        val label = L0.d_2.h(
            if (template != SectionType.Podcast && template != SectionType.Episode) 2131886552 else 2131886551,
            restartComposer
        )
        restartComposer.startReplaceGroup(299583690)
        val typography = TextStyles.typography
        restartComposer.startReplaceGroup(1857407019)
        val style = TextStyles.createTextStyle(
            TextUnits.textSp(14, restartComposer),
            FontWeight.Bold,
            TextUnits.textSp(16, restartComposer),
            W0.a_2.a(2131099885, restartComposer),
            0,
            restartComposer,
            112
        )
        restartComposer.endReplaceGroup()
        restartComposer.endReplaceGroup()
        z3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, restartComposer, 0, 0, 65534)
        // The trailing element takes currentModifier passed through f_2.l with a dimension
        // resource, then aligned to the row's vertical center.
        val arrowModifier = androidx.compose.foundation.layout.f_2.l(
            currentModifier,
            c_2.d(2131165748, restartComposer)
        )
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        val alignedModifier = arrowModifier.then(VerticalAlignElement(alignment))
        D0_2.a(
            W0.c_2.a(2131230849, restartComposer, 0), "", alignedModifier,
            W0.a_2.a(2131099884, restartComposer), restartComposer, 48, 0
        )
        restartComposer.endNode()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GoToProgramRestart(currentModifier, onGoToProgram, template, duration, changed))
    }
}
