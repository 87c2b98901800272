package app.player;

import N3.Z0_2;
import android.net.Uri;
import android.os.Bundle;
import media.extension.MediaItemExtensionKt;
import player.listen.D_2;

public final class StreamingMediaItemAction implements kotlin.jvm.functions.Function0 {
    public final String streamingImage;

    public final Z0_2.b_2 holder;

    public final x2.u_2 mediaItem;

    public StreamingMediaItemAction(Z0_2.b_2 holder , x2.u_2 mediaItem , String streamingImage) {
        super();
        this.holder = holder;
        this.mediaItem = mediaItem;
        this.streamingImage = streamingImage;
    }

    /**
     * Replaces the item at the player's current index with a rebuilt copy. Fields b and c both get
     * the song info, m gets the song image, and isSongPlaying is set to true.
     */
    @Override
    public Object invoke() {
        D_2 player = holder.b();
        int currentMediaItemIndex = holder.b().C0();
        x2.u_2.b_2 mediaItemBuilder = mediaItem.a();
        x2.w_2 metadata = mediaItem.d;

        x2.w_2.a_2 mediaMetadataBuilder = metadata.a();
        mediaMetadataBuilder.b = MediaItemExtensionKt.getSongInfo(mediaItem);
        mediaMetadataBuilder.c = MediaItemExtensionKt.getSongInfo(mediaItem);
        mediaMetadataBuilder.m = Uri.parse(MediaItemExtensionKt.getSongImage(mediaItem));

        Bundle bundle = new Bundle();
        // Existing extras are copied first, so the two keys below overwrite any earlier
        // StreamingImg and isSongPlaying values.
        bundle.putAll(metadata.I) ;
        bundle.putString("StreamingImg", streamingImage);
        bundle.putBoolean("isSongPlaying", true);

        mediaMetadataBuilder.H = bundle;

        x2.w_2 newMediaMetadata = new x2.w_2(mediaMetadataBuilder);
        mediaItemBuilder.k = newMediaMetadata;

        player.R0(currentMediaItemIndex, mediaItemBuilder.a());

        return kotlin.Unit.INSTANCE;
    }
}
