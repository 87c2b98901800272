package app.player;

import N3.H1_2;
import es.raltalix.project.android.player.service.RadioService;
import player.listen.D_2;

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

    /**
     * Passes the items to the player, restarts playback if wasPlayingOnError is set, then hands
     * the UI manager an item taken from mediaItems.
     */
    @Override
    public Object invoke() {
        RadioService radioService = service;
        H1_2 holder = radioService.mediaSession;
        if (holder != null) {
            D_2 player = holder.b();
            if (player!=null) {

                List items = mediaItems;
                // Only a shuffled list goes through the ads filter. The UI item below still comes
                // from the unfiltered mediaItems.
                if (shuffled) {
                    items = radioService.getPlayerAdsManager().filterList(items);
                }

                player.Y0(items);
            }
        }

        // Each step reads mediaSession again and skips when the session or its player is null.
        if (this.service.wasPlayingOnError) {
            H1_2 playerHolder = this.service.mediaSession;
            if (playerHolder != null) {
                D_2 player = playerHolder.b();
                if (player!=null) {
                    player.j();
                }
            }

            H1_2 session = this.service.mediaSession;
            if (session != null) {
                D_2 player = session.b();
                if (player!=null) {
                    player.z();
                }
            }
        }

        this.service.getUiMediaManager().setCurrentItem((x2.u_2) kotlin.collections.CollectionsKt.first(mediaItems));
        return kotlin.Unit.INSTANCE;
    }
}
