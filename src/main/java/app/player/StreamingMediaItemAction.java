/*
 * Switches the player's current entry to a streaming view. It rebuilds the given media item's
 * metadata with the song info as artist and album title and the song image as artwork. Existing
 * extras are kept, and the streaming image is stored under "StreamingImg" with "isSongPlaying" =
 * true. The rebuilt item replaces the one at the player's current index. SongInfoMediaItemAction
 * later reads "StreamingImg" back as artwork.
 */
package app.player;

import androidx.media3.session.MediaLibraryService;
import android.net.Uri;
import android.os.Bundle;
import media.extension.MediaItemExtensionKt;
import androidx.media3.common.Player;

public final class StreamingMediaItemAction implements kotlin.jvm.functions.Function0 {
    public final String streamingImage;

    public final MediaLibraryService.MediaLibrarySession holder;

    public final androidx.media3.common.MediaItem mediaItem;

    public StreamingMediaItemAction(MediaLibraryService.MediaLibrarySession holder , androidx.media3.common.MediaItem mediaItem , String streamingImage) {
        super();
        this.holder = holder;
        this.mediaItem = mediaItem;
        this.streamingImage = streamingImage;
    }

    @Override
    public Object invoke() {
        Player player = holder.getPlayer();
        int currentMediaItemIndex = holder.getPlayer().getCurrentMediaItemIndex();
        androidx.media3.common.MediaItem.Builder mediaItemBuilder = mediaItem.buildUpon();
        androidx.media3.common.MediaMetadata metadata = mediaItem.mediaMetadata;

        androidx.media3.common.MediaMetadata.Builder mediaMetadataBuilder = metadata.buildUpon();
        // Artist and album title both take the same MediaItemExtensionKt.getSongInfo value.
        mediaMetadataBuilder.setArtist(MediaItemExtensionKt.getSongInfo(mediaItem));
        mediaMetadataBuilder.setAlbumTitle(MediaItemExtensionKt.getSongInfo(mediaItem));
        // Artwork comes from the item's song image, while streamingImage is kept only in the
        // extras.
        mediaMetadataBuilder.setArtworkUri(Uri.parse(MediaItemExtensionKt.getSongImage(mediaItem)));

        Bundle bundle = new Bundle();
        // Null extras are skipped, leaving the bundle with only the two keys below.
        if (metadata.extras != null) {
            bundle.putAll(metadata.extras) ;
        }
        // Saved so SongInfoMediaItemAction can restore it as artwork.
        bundle.putString("StreamingImg", streamingImage);
        bundle.putBoolean("isSongPlaying", true);

        mediaMetadataBuilder.setExtras(bundle);

        androidx.media3.common.MediaMetadata newMediaMetadata = mediaMetadataBuilder.build();
        mediaItemBuilder.setMediaMetadata(newMediaMetadata);

        // The item at the player's current index is replaced regardless of which item that is.
        player.replaceMediaItem(currentMediaItemIndex, mediaItemBuilder.build());

        return kotlin.Unit.INSTANCE;
    }
}
