package app.home.modules

import androidx.lifecycle.viewModelScope
import app.audio.mapper.toItem
import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo
import kotlinx.coroutines.launch
import brarilio.BrarilioViewModel
import brarilio.playAudioFromModule

/**
 * Click handler backing `ModuleList`'s module audio clicks: plays the module on the
 * view model's scope.
 */
fun BrarilioViewModel.onClickModuleAudio(module: AudioModuleVo) {
    // Runs on dataSource.context, not viewModelScope's main dispatcher, and is cancelled when the
    // view model is cleared.
    viewModelScope.launch(dataSource.dispatcher) { playAudioFromModule(module) }
}
