/*
 * Draws a fixed placeholder box: a rectangle filled with a color resource on a dimension-based
 * modifier, holding a single string resource styled with bannerTextStyle. It takes no data, so it
 * skips whenever changed is 0 and the composer is skipping. The restart scope carries only
 * changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.audio.ui3

import H6.c_2
import app.theme.TextStyles
import material.z3_2
import f0.s1_2
import androidx.compose.ui.graphics.RectangleShape

fun Placeholder(changed: Int, composer: androidx.compose.runtime.Composer) {
    val restartComposer = composer.startRestartGroup(770099335)
    // Any non-zero changed value runs the body, even if the composer could skip.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val defaultModifier = androidx.compose.ui.Modifier
        val background = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.f_2.c(defaultModifier, c_2.d(2131165866, restartComposer)),
            W0.a_2.a(2131099937, restartComposer),
            RectangleShape
        )
        // The box policy uses TopStart; the text's modifier is built separately from
        // Alignment.Center and two dimension resources.
        val boxPolicy = M.h_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val compositeKeyHash = restartComposer.compoundKeyHash
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = r0.h_2.c(restartComposer, background)
        val factory = Q0.g_2.a_2.b_5
        // The node must be created or reused before s1_2.a applies the policy, locals, key hash
        // and modifier, and the text child is emitted before endNode.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        s1_2.a(Q0.g_2.a_2.f, restartComposer, boxPolicy)
        s1_2.a(Q0.g_2.a_2.e_4, restartComposer, localMap)
        val setCompositeKeyHash = Q0.g_2.a_2.g
        if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
            restartComposer.updateRememberedValue(compositeKeyHash); restartComposer.apply<Any, Any>(compositeKeyHash, setCompositeKeyHash)
        }
        s1_2.a(Q0.g_2.a_2.d_4, restartComposer, materialized)
        val textModifier = androidx.compose.foundation.layout.e_2.f(
            androidx.compose.foundation.layout.b_2.a.a(defaultModifier, androidx.compose.ui.Alignment.Center),
            c_2.d(2131165867, restartComposer),
            c_2.d(2131165868, restartComposer)
        )
        val text = L0.d_2.h(2131886573, restartComposer)
        restartComposer.startReplaceGroup(-959473754)
        val style = TextStyles.bannerTextStyle(2131099938, restartComposer)
        restartComposer.endReplaceGroup()
        z3_2.b(text, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, restartComposer, 0, 0, 65532)
        restartComposer.endNode()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ChangedRestartLambda(changed, 0))
    }
}
