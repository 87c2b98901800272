package app.player

import androidx.compose.runtime.MutableState
import es.raltalix.project.android.player.service.RadioService

// Callback compartido: el tipo 0 pasa el texto al servicio, cualquier otro actualiza un estado booleano
class RadioCallback(private val target: Any?, private val kind: Int) :
    Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (kind) {
            // Kind 0 needs a RadioService target and a String argument, or the casts throw.
            0 -> (target as RadioService).updateSongInfo(it as String)
            else -> {
                // The generic type is unchecked here, so only the Boolean cast of the value can
                // fail.
                val mutableState = target as MutableState<Boolean>
                mutableState.value = it as Boolean
            }
        }
    }
}
