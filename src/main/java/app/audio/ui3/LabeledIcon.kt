/*
 * Lays out a row of an icon from d0_2.a and a fixed string label, spaced by the given spacing in
 * dp and centered vertically. Only spacing affects skipping, because the modifier slot's bits are
 * forced on. Whenever the body runs, the modifier argument is replaced by Modifier, and that is
 * what the restart scope then receives.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.audio.ui3

import G.d0_2
import M.N_2
import app.theme.TextStyles
import material.z3_2
import f0.s1_2

fun LabeledIcon(
    spacing: Float,
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-1267754080)
    val currentModifier: androidx.compose.ui.Modifier
    // Example: unchanged spacing gives 2 and 0x30 supplies 16, so the masked value is 18, and the
    // body skips when bit 0 of changed is clear and the composer is skipping.
    if ((((if (restartComposer.changed(spacing)) 4 else 2) or changed or 0x30) and 0x13) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        val defaultModifier = androidx.compose.ui.Modifier
        val rowPolicy = N_2.a(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(spacing)), androidx.compose.ui.Alignment.CenterVertically, restartComposer, 48)
        val compositeKeyHash = restartComposer.compoundKeyHash
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = r0.h_2.c(restartComposer, defaultModifier)
        val factory = Q0.g_2.a_2.b_5
        // Creating or reusing the node must come before its policy, locals and modifier are set.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        s1_2.a(Q0.g_2.a_2.f, restartComposer, rowPolicy)
        s1_2.a(Q0.g_2.a_2.e_4, restartComposer, localMap)
        val setCompositeKeyHash = Q0.g_2.a_2.g
        // The key hash is pushed to the node only on insertion or when it differs from the
        // remembered value.
        if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
            restartComposer.updateRememberedValue(compositeKeyHash); restartComposer.apply<Any, Any>(compositeKeyHash, setCompositeKeyHash)
        }
        s1_2.a(Q0.g_2.a_2.d_4, restartComposer, materialized)
        d0_2.a(W0.c_2.a(2131231074, restartComposer, 0), null, null, null, null, 0.0f, restartComposer, 48, 124)
        val text = L0.d_2.h(2131886580, restartComposer)
        restartComposer.startReplaceGroup(-1198410035)
        val style = TextStyles.iconLabelStyle(2131099966, restartComposer)
        restartComposer.endReplaceGroup()
        z3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, restartComposer, 0, 0, 65534)
        restartComposer.endNode()
        currentModifier = defaultModifier
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabeledIconRestart(spacing, currentModifier, changed))
    }
}
