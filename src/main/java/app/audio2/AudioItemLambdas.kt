package app.audio2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.audio4.AudioDbo as AudioItem

/*
 * AudioItemContent as the lazy list's item content and AudioItemRow as the dismissible row's content.
 * The Compose compiler gives a class that implements a composable function type no bridge for the
 * erased FunctionN.invoke the library calls, so these lambdas call the classes' compiled invoke.
 */
internal fun audioItemContent(
    items: List<AudioItem>,
    onDeleteAudio: (AudioItem) -> Unit,
    listState: MutableIntState,
    onPlayAudio: (AudioItem) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit {
    val content = AudioItemContent(items, onDeleteAudio, listState, onPlayAudio)
    return { index -> content.invoke(this, index) }
}

internal fun audioItemRow(onPlayAudio: (AudioItem) -> Unit, audio: AudioItem): @Composable () -> Unit {
    val row = AudioItemRow(onPlayAudio, audio)
    return { row.invoke() }
}
