/*
 * Carries one reported event, with its session info, index and speed, and delivers it to a
 * PlaybackEventListener when invoked.
 */
package app.media2;

import common.ListenerRegistry;

public final class SessionCallback implements ListenerRegistry.Event {
    public final PlaybackEventListener.EventInfo session;

    public final int index;

    public final long playbackSpeedx1000;

    public SessionCallback(PlaybackEventListener.EventInfo session, int index, long playbackSpeedx1000, long androidVersion)
    {
        this.session = session;
        this.index = index;
        this.playbackSpeedx1000 = playbackSpeedx1000;
    }

    @Override
    public final void invoke(Object it) {
        ((PlaybackEventListener) it).onEventReported(this.session, this.index, this.playbackSpeedx1000);
    }
}
