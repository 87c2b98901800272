/*
 * Draws a box filled with a color resource over the caller's modifier, centering one string
 * resource that is uppercased under Locale.ROOT and padded by two dimension resources. Only the
 * modifier affects skipping. Unlike the other composables here, the caller's modifier is used when
 * the body runs and is passed unchanged to ModifierRestartLambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.audio.ui3

import H6.c_2
import app.theme.TextStyles
import app.ui.ModifierRestartLambda
import material.z3_2
import f0.s1_2
import java.util.Locale
import androidx.compose.ui.graphics.RectangleShape

fun UppercaseLabel(
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-1919617462)
    // Example: an unchanged modifier gives 2, so with bit 0 of changed clear the mask 3 yields 2
    // and the body is skipped if the composer is skipping.
    if ((((if (restartComposer.changed(modifier)) 4 else 2) or changed) and 3) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val center = androidx.compose.ui.Alignment.Center
        val background = androidx.compose.foundation.a_2.b(modifier, W0.a_2.a(2131099967, restartComposer), RectangleShape)
        val boxPolicy = M.h_2.d(center, false)
        val compositeKeyHash = restartComposer.compoundKeyHash
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = r0.h_2.c(restartComposer, background)
        val factory = Q0.g_2.a_2.b_5
        // The node is created on first insertion and reused afterwards; its policy, locals, key
        // hash and modifier must be set before the text child is emitted.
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
        // Locale.ROOT keeps the uppercase result independent of the device locale, for example
        // avoiding the Turkish dotted capital I.
        val text = L0.d_2.h(2131886867, restartComposer).uppercase(Locale.ROOT)
        restartComposer.startReplaceGroup(-114303094)
        val style = TextStyles.sliderCategoryStyle(2131099968, restartComposer, 0)
        restartComposer.endReplaceGroup()
        val defaultModifier = androidx.compose.ui.Modifier
        val verticalPadding = c_2.d(2131165901, restartComposer)
        z3_2.b(
            text,
            androidx.compose.foundation.layout.e_2.f(
                defaultModifier,
                c_2.d(2131165900, restartComposer),
                verticalPadding
            ),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, restartComposer, 0, 0, 65532
        )
        restartComposer.endNode()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierRestartLambda(modifier, changed, 1))
    }
}
