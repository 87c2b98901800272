package app.media.listener

import androidx.media3.common.Timeline

/** Told when the play queue (the player's timeline) changes. */
interface MediaQueueListener {
    fun onTimelineChanged(timeline: Timeline, reason: Int)
}
