package app.ui.home

import androidx.lifecycle.viewModelScope
import app.data.audio.AudioModuleVo
import app.beldanor.BeldaNorViewModel
import app.beldanor.playAudioFromModule
import app.player.miniplayer.PlayerViewModel
import app.player.miniplayer.RenneVanPlayAction
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import rennevan.RenneVanVo

/**
 * Reused for two click types: kind 0 expects a PlayerViewModel target and RenneVanVo
 * values; any other kind expects BeldaNorViewModel and AudioModuleVo. A mismatch throws
 * ClassCastException.
 */
internal class ActionHandler(private val target: ViewModel, private val kind: Int) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as RenneVanVo
                val vm = target as PlayerViewModel
                // Runs on the view model's own dispatcher, and is cancelled when that view model
                // is cleared.
                // Its main one: the action reads and drives the media controller, a main-thread object.
                vm.viewModelScope.launch(
                    context = vm.dispatchers.main
                ) {
                    RenneVanPlayAction(vm, item).run()
                }
            }

            else -> {
                value as AudioModuleVo
                val vm = target as BeldaNorViewModel
                vm.viewModelScope.launch(vm.dispatchers.dispatcher) {
                    playAudioFromModule(vm, value)
                }
            }
        }
    }
}
