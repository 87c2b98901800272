package app.emision.rules

import app.collections.ConversionUtils
import app.programming.EmisionBo

object EmisionRules {

    /** On air now: the minute of the day in Europe/Madrid lies within [EmisionBo.from]..[EmisionBo.to]. */
    @JvmStatic
    fun isAvailable(emision: EmisionBo): Boolean = ConversionUtils.currentMinuteOfDay() in emision.from..emision.to
}

/** Has a stream to play: its track is present and not blank. */
val EmisionBo.isPlayable: Boolean
    get() = !track?.track.isNullOrBlank()
