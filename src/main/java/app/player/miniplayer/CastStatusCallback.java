/*
 * Keeps the player's UI state in step with a cast session. Each time the remote media client
 * reports a status change, onStatusUpdated takes the client from the view model's cast manager,
 * subscribes the view model to progress ticks, and rewrites the cast-derived fields of two shared
 * state flows, uiState and songState. Both writes are read, copy and compare-and-set loops, and
 * every field not taken from the session is copied over unchanged.
 */
package app.player.miniplayer;

import android.os.Handler;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import com.google.android.gms.cast.MediaMetadata;

import app.collections.ConversionUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.concurrent.ConcurrentHashMap;

import logging.Logger2;

import audio.AudioType;

import app.ui.state.IsPlayingModuleState;

import app.player2.PlayerUiState;

public final class CastStatusCallback extends RemoteMediaClient.Callback {
    /**
     * Shared view model: its castManager supplies the session, and its uiState and songState flows
     * receive the update. The callback keeps no state of its own.
     */
    public final PlayerViewModel viewModel;

    public CastStatusCallback(PlayerViewModel playerViewModel) {
        this.viewModel = playerViewModel;
    }

    @Override
    public final void onStatusUpdated() {
        // Logs at error level under the CastManager tag on every status update, whether or not a
        // session exists.
        Logger2.tag("CastManager").e("OnStatusUpdated");
        PlayerViewModel playerViewModel = this.viewModel;
        RemoteMediaClient session = playerViewModel.castManager.getRemoteClient();
        // With no remote client, both flows are left exactly as they were.
        if (session != null) {
            // Throws when called off the main thread, before any listener is added or any state is
            // written.
            Preconditions.checkMainThread("Must be called from the main thread.");
            // Registers the view model for progress updates once per second.
            session.addProgressListener(playerViewModel, 1000L);
            MutableStateFlow mutableStateFlow = playerViewModel.uiState;
            Object value;
            PlayerUiState state;
            String duration;
            AudioType audioType;
            boolean liveStream;
            boolean playing;
            // Retry loop: read the current state, build a copy, and store it only if the flow
            // still holds that same object. If another writer got in between, compareAndSet fails
            // and everything, session values included, is read again.
            do {
                value = mutableStateFlow.getValue();
                state = (PlayerUiState) value;
                duration = ConversionUtils.formatDurationMillis(session.getStreamDuration());
                MediaInfo info = session.getMediaInfo();
                MediaMetadata metadata;
                String audioTypeName;
                // The audio type comes from the media's "AudioType" metadata string. A missing
                // media info, metadata or key gives Undefined instead of an exception.
                if (info != null && (metadata = info.getMetadata()) != null && (audioTypeName = metadata.getString("AudioType")) != null) {
                    audioType = ConversionUtils.parseContentType(audioTypeName);
                } else {
                    audioType = AudioType.Undefined;
                }
                liveStream = session.isLiveStream();
                playing = session.isPlaying();
            } while (!mutableStateFlow.compareAndSet(value, state.copy(state.getAudioTitle(), state.getAudioSubtitle(), state.getAudioDescription(), state.getAudioSchedule(), state.getAudioArtwork(), audioType, duration, state.getAudioWebUrl(), state.getAudioSlug(), state.isAudioDownloaded(), state.getHasPlaybackStarted(), liveStream, state.isDownloading(), !session.isPlaying() && !session.isBuffering(), playing, state.isSongPlaying(), state.getStreamingCount(), state.getCurrentTime(), state.getCurrentCategoryId(), state.getCurrentSectionType(), state.getCurrentProgress(), state.getCurrentStation(), state.getCurrentStationSlug(), state.getLastNet(), state.getError(), state.isLastStreamingStation(), state.isStreamingOrStation(), state.getErrorState(), state.isDelayed(), state.getHasAlarmSet(), state.getCurrentTabIndex(), state.getRenneVanList(), state.getStreamingList(), state.getCastState(), state.isVideoAvailable(), state.getDisplayModeIndex(), state.getHasMediaControllerBeenCreated(), state.getShouldOpenFullPlayer(), state.isInFullScreen(), state.getNeedToHandleRootDeeplink(), state.isLiveProgram(), state.getHasCustomDescription(), state.getBufferedPercentage(), state.isStationQueue(), state.getUserName(), state.getCurrentHead())));
            MutableStateFlow mutableStateFlow2 = playerViewModel.songState;
            Object value2;
            // The same compare-and-set retry is used for the song module state. Only its two
            // playback flags are replaced, with the same playing and neither-playing-nor-buffering
            // values as above; artist, song, cover, program and item id are kept.
            do {
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, ((IsPlayingModuleState) value2).copy(((IsPlayingModuleState) value2).getArtistName(), ((IsPlayingModuleState) value2).getSongName(), ((IsPlayingModuleState) value2).getAlbumCoverUrl(), ((IsPlayingModuleState) value2).isSongPlaying(), session.isPlaying(), !session.isPlaying() && !session.isBuffering(), ((IsPlayingModuleState) value2).getProgram(), ((IsPlayingModuleState) value2).getCurrentMediaItemId())));
        }
    }
}
