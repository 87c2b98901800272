/*
 * Handles an alarm broadcast: when PlaybackManager has a listener, its source's alarm setting is
 * switched off, playback is toggled and preferences are reloaded, and a STOP_ALARM broadcast is
 * sent in every case.
 */
package es.raltalix.project.android.alarm

import app.alarm.PlaybackManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.player.miniplayer.PlayerViewModel

@Suppress("unused")
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        PlaybackManager.listener?.let {
            (it.source as PlayerViewModel).apply {
                preferencesManager.setAlarmEnabled(false)
                togglePlayback()
                refreshPreferences()
            }
        }
        val stopAlarmIntent = Intent("STOP_ALARM")
        context.sendBroadcast(stopAlarmIntent)
    }
}
