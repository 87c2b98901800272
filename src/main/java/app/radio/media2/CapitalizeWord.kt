/*
 * Provides a function object that uppercases a word's first character and leaves the rest as is.
 */
package app.radio.media2

import app.data.audio.AudioModuleVo

object CapitalizeWord : (String) -> String {
    override fun invoke(word: String): String = word.replaceFirstChar { it.uppercase() }
}

object CapitalizeWord2 : (AudioModuleVo) -> Unit {
    // Accepts the module and does nothing
    override fun invoke(it: AudioModuleVo) {
    }
}
