package app.audio.ui3

import Y0.B_2
import material.C0_2

fun DownloadPrompt(
    changed: Int,
    onDownLoad: () -> Unit,
    composer: f0.i_2,
    modifier: r0.i_2.a_2,
    isAudioDownloaded: Boolean,
) {
    val restartComposer = composer.p(-1608893174)
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.k(onDownLoad)) 4 else 2) or changed
    } else {
        changed
    }
    // Each input owns three bits: onDownLoad 0x0E, isAudioDownloaded 0x70 and the modifier 0x380.
    // Nonzero bits in changed skip the comparison. 0x180 marks the modifier static, so it is never
    // compared.
    dirty = (if ((changed and 0x30) == 0) dirty or (if (restartComposer.c(isAudioDownloaded)) 32 else 16) else dirty) or 0x180
    var currentModifier = modifier
    // Skips the body when none of the inputs changed.
    if ((dirty and 0x93) == 146 && restartComposer.s()) {
        restartComposer.v()
    } else {
        currentModifier = r0.i_2.a_2.a
        val downloadPromptText = L0.d_2.h(if (isAudioDownloaded) 2131886242 else 2131886436, restartComposer)
        restartComposer.K(-1737051171)
        val textChanged = restartComposer.J(downloadPromptText)
        var semantics = restartComposer.f()
        // The semantics lambda is rebuilt only when the text changes or the slot is still empty.
        // Otherwise the remembered instance is reused.
        if (textChanged || semantics === f0.i_2.a_2.a) {
            semantics = SemanticsDescriptionLambda(downloadPromptText, 0)
            restartComposer.C(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsBlock = semantics as (B_2) -> Unit
        restartComposer.T(false)
        C0_2.a(
            onDownLoad,
            Y0.q_2.b(currentModifier, false, semanticsBlock),
            false,
            null,
            n0.c_2.c(1512001165, DownloadPromptContent(isAudioDownloaded), restartComposer),
            restartComposer,
            (dirty and 0xe) or 0x30000,
            28
        )
    }
    val scope = restartComposer.V()
    if (scope != null) {
        // The restart lambda repeats the call with the original changed flags.
        scope.d = DownloadPromptRestart(changed, onDownLoad, currentModifier, isAudioDownloaded)
    }
}
