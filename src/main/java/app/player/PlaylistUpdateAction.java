/*
 * Loads a list of media items into the service's session player, optionally passing them through
 * the ads manager first. When the service was playing on error, the player is prepared and
 * playback is started again. Afterwards the first item of the list as given is set as the current
 * media of the UI manager.
 */
package app.player;

import androidx.media3.session.MediaSession;
import es.raltalix.project.android.player.service.RadioService;
import androidx.media3.common.Player;

import java.util.List;

public final class PlaylistUpdateAction implements kotlin.jvm.functions.Function0 {
    public final RadioService service;

    public final List mediaItems;

    public final boolean shuffled;

    public PlaylistUpdateAction(RadioService service , boolean shuffled , List mediaItems) {
        super();
        this.service = service;
        this.shuffled = shuffled;
        this.mediaItems = mediaItems;
    }

    @Override
    public Object invoke() {
        RadioService radioService = service;
        // A null session or player skips loading, but the later steps still run.
        MediaSession holder = radioService.getMediaSession();
        if (holder != null) {
            Player player = holder.getPlayer();
            if (player!=null) {

                List items = mediaItems;
                // When the flag is true the list goes through withAds; otherwise it is set
                // unchanged.
                if (shuffled) {
                    items = radioService.getPlayerAdsManager().withAds(items);
                }

                player.setMediaItems(items);
            }
        }

        // prepare and play each re-read the session and player, skipping either step if it is
        // null.
        if (this.service.getWasPlayingOnError()) {
            MediaSession playerHolder = this.service.getMediaSession();
            if (playerHolder != null) {
                Player player = playerHolder.getPlayer();
                if (player!=null) {
                    player.prepare();
                }
            }

            MediaSession session = this.service.getMediaSession();
            if (session != null) {
                Player player = session.getPlayer();
                if (player!=null) {
                    player.play();
                }
            }
        }

        // Uses the original list, not the list returned by withAds; an empty mediaItems makes
        // first throw NoSuchElementException.
        this.service.getUiMediaManager().setCurrentMedia((androidx.media3.common.MediaItem) kotlin.collections.CollectionsKt.first(mediaItems));
        return kotlin.Unit.INSTANCE;
    }
}
