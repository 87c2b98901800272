package app.player.miniplayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Puts playback [period] ms behind: a pending delay is cancelled, then the player pauses for the
 * period and plays on (DelayAcceptedAction), on the main thread. The player shows the delay saved.
 */
fun PlayerViewModel.seekTo(period: Long) {
    refreshPreferences()
    sleepTimerJob?.cancel()
    sleepTimerJob = CoroutineScope(Dispatchers.Main).launch { DelayAcceptedAction(this@seekTo, period.toFloat()).run() }
}
