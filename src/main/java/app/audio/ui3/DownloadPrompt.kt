/*
 * Shows a download prompt whose text and content description depend on isAudioDownloaded, and
 * hands onDownLoad, a semantics modifier and DownloadPromptContent to C0_2.a. Change bits for the
 * callback and the flag decide whether the body is skipped. The passed modifier is kept only on
 * the skip path; otherwise Modifier is used and then handed to the restart scope.
 */
package app.audio.ui3

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import material.C0_2

fun DownloadPrompt(
    changed: Int,
    onDownLoad: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    modifier: androidx.compose.ui.Modifier.Companion,
    isAudioDownloaded: Boolean,
) {
    val restartComposer = composer.startRestartGroup(-1608893174)
    // The callback is compared only when the caller left its bits under mask 6 at 0; otherwise the
    // caller's bits are taken as they are.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changedInstance(onDownLoad)) 4 else 2) or changed
    } else {
        changed
    }
    // 0x180 is always set, so the skip test under mask 0x93 depends only on the callback (needs
    // 2), the flag (needs 16) and bit 0 being clear.
    dirty = (if ((changed and 0x30) == 0) dirty or (if (restartComposer.changed(isAudioDownloaded)) 32 else 16) else dirty) or 0x180
    var currentModifier = modifier
    // Skips the body when none of the inputs changed.
    if ((dirty and 0x93) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        currentModifier = androidx.compose.ui.Modifier
        val downloadPromptText = L0.d_2.h(if (isAudioDownloaded) 2131886242 else 2131886436, restartComposer)
        restartComposer.startReplaceGroup(-1737051171)
        val textChanged = restartComposer.changed(downloadPromptText)
        var semantics = restartComposer.rememberedValue()
        if (textChanged || semantics === androidx.compose.runtime.Composer.Empty) {
            semantics = SemanticsDescriptionLambda(downloadPromptText, 0)
            restartComposer.updateRememberedValue(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
        restartComposer.endReplaceGroup()
        C0_2.a(
            onDownLoad,
            currentModifier.semantics(false, semanticsBlock),
            false,
            null,
            n0.c_2.c(1512001165, DownloadPromptContent(isAudioDownloaded), restartComposer),
            restartComposer,
            (dirty and 0xe) or 0x30000,
            28
        )
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DownloadPromptRestart(changed, onDownLoad, currentModifier, isAudioDownloaded))
    }
}
