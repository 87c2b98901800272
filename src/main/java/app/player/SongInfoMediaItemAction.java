/*
 * Switches the player's current entry to a song view. It rebuilds the given media item's metadata
 * with the description as artist, no album title, and the stored "StreamingImg" extra as artwork.
 * Existing extras are kept, and "SongInfo", "SongImg" and "isSongPlaying" = false are added. The
 * result replaces the item at the player's current index. StreamingMediaItemAction writes
 * "StreamingImg" and sets the flag true, so the two actions undo each other.
 */
package app.player;

import androidx.media3.session.MediaLibraryService;
import android.net.Uri;
import android.os.Bundle;
import androidx.media3.common.Player;

public final class SongInfoMediaItemAction implements kotlin.jvm.functions.Function0 {
    public final androidx.media3.common.MediaItem mediaItem;

    public final MediaLibraryService.MediaLibrarySession holder;

    public final String songInfo  ;

    public final String songImage  ;

    public SongInfoMediaItemAction(MediaLibraryService.MediaLibrarySession holder , androidx.media3.common.MediaItem mediaItem , String songInfo , String songImage) {
        super();
        this.holder = holder;
        this.mediaItem = mediaItem;
        this.songInfo = songInfo;
        this.songImage = songImage;
    }

    @Override
    public Object invoke() {
        Player player = holder.getPlayer();
        // The index comes from the player while the content comes from mediaItem, so whatever sits
        // at that index is replaced by this rebuilt item.
        int currentMediaItemIndex = holder.getPlayer().getCurrentMediaItemIndex();
        androidx.media3.common.MediaItem.Builder mediaItembuilder = mediaItem.buildUpon();
        androidx.media3.common.MediaMetadata metadata = mediaItem.mediaMetadata;

        androidx.media3.common.MediaMetadata.Builder mediaMetadataBuilder = metadata.buildUpon();
        mediaMetadataBuilder.setArtist(metadata.description);
        // Clears the album title.
        mediaMetadataBuilder.setAlbumTitle(null);
        Bundle extras = metadata.extras;
        String streamingImage;
        // A missing extras bundle or "StreamingImg" key falls back to an empty string before
        // Uri.parse.
        if (extras == null || (streamingImage = extras.getString("StreamingImg")) == null) {
            streamingImage = "";
        }
        mediaMetadataBuilder.setArtworkUri(Uri.parse(streamingImage));

        Bundle bundle = new Bundle();
        // Existing extras are copied first so the puts below override only these three keys.
        if (extras != null) bundle.putAll(extras) ;
        bundle.putString("SongInfo",this.songInfo);
        bundle.putString("SongImg",this.songImage );
        bundle.putBoolean("isSongPlaying", false);
        mediaMetadataBuilder.setExtras(bundle);

        androidx.media3.common.MediaMetadata newMediaMetadata = mediaMetadataBuilder.build();
        mediaItembuilder.setMediaMetadata(newMediaMetadata);

        // The index was read at the start, so any change to the current index during the rebuild
        // is not seen here.
        player.replaceMediaItem(currentMediaItemIndex,mediaItembuilder.build());

        return kotlin.Unit.INSTANCE;
    }
}
