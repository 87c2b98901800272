/*
 * Shows an audio item's duration as two zero-padded numbers joined by a colon and followed by "
 * MIN", with an accessibility description, and only when the duration is non-zero. Change bits for
 * audioVo and color decide whether the body can be skipped. A default color replaces the argument
 * when defaults bit 2 is set, and the restart scope is given the resolved color.
 */
package app.audio.ui3

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.data.audio.AudioModuleVo
import app.theme.AppThemeKt as TextStyles
import material.z3_2

fun AudioDuration(
    audioVo: AudioModuleVo,
    color: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.startRestartGroup(-606145291)
    var currentColor = color
    var dirty = (if (restartComposer.changed(audioVo)) 4 else 2) or changed
    val colorBits = if ((defaults and 2) == 0 && restartComposer.changed(currentColor)) 32 else 16
    dirty = dirty or colorBits
    // Example: audioVo unchanged (2) plus color unchanged (16) gives 18 under mask 0x13, so when
    // bit 0 of changed is clear and the composer is skipping, the body is skipped.
    if ((dirty and 0x13) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        restartComposer.startDefaults()
        // Applies the default color unless it was supplied by the caller.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else if ((defaults and 2) != 0) {
            dirty = dirty and 0x70.inv()
            currentColor = 2131099809
        }
        restartComposer.endDefaults()
        val duration = audioVo.duration
        val a11y = L0.d_2.i(2131886121, arrayOf<Any>(duration), restartComposer)
        // Example: 125 gives "02:05 MIN". padStart never truncates, so 6000 gives "100:00 MIN".
        if (duration != 0L) {
            val text = (duration / 60L).toString().padStart(2, '0') + ":" +
                (duration % 60L).toString().padStart(2, '0') + " MIN"
            restartComposer.startReplaceGroup(-1635836513)
            // The flags reduce to (dirty shr 3) and 0xe, which moves the color bits into the low
            // slot: 32 becomes 4 and 16 becomes 2, and they become 0 once the default path has
            // cleared 0x70.
            val style = TextStyles.groupTitleStyle(
                currentColor,
                restartComposer,
                (((dirty shr 3) and 0xe) or 0x30) and 0xe
            )
            restartComposer.endReplaceGroup()
            val defaultModifier = androidx.compose.ui.Modifier
            restartComposer.startReplaceGroup(-1702601464)
            val a11yChanged = restartComposer.changed(a11y)
            var semantics = restartComposer.rememberedValue()
            // Rebuilding the lambda only when the description changes keeps the same instance
            // across recompositions.
            if (a11yChanged || semantics === androidx.compose.runtime.Composer.Empty) {
                semantics = SemanticsStringLambda(a11y, 0)
                restartComposer.updateRememberedValue(semantics)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
            restartComposer.endReplaceGroup()
            z3_2.b(
                text, defaultModifier.semantics(false, semanticsBlock), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                style, restartComposer, 0, 0, 65532
            )
        }
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AudioDurationRestart(audioVo, currentColor, changed, defaults))
    }
}
