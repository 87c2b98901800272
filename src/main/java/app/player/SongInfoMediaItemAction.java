package app.player;

import N3.Z0_2;
import android.net.Uri;
import android.os.Bundle;
import player.listen.D_2;

public final class SongInfoMediaItemAction implements kotlin.jvm.functions.Function0 {
    public final x2.u_2 mediaItem;

    public final Z0_2.b_2 holder;

    public final String songInfo  ;

    public final String songImage  ;

    public SongInfoMediaItemAction(Z0_2.b_2 holder , x2.u_2 mediaItem , String songInfo , String songImage) {
        super();
        this.holder = holder;
        this.mediaItem = mediaItem;
        this.songInfo = songInfo;
        this.songImage = songImage;
    }

    /**
     * Counterpart of StreamingMediaItemAction. It copies field g into b, clears c, points m at the
     * stored streaming image and sets isSongPlaying to false.
     */
    @Override
    public Object invoke() {
        D_2 player = holder.b();
        int currentMediaItemIndex = holder.b().C0();
        x2.u_2.b_2 mediaItembuilder = mediaItem.a();
        x2.w_2 metadata = mediaItem.d;

        x2.w_2.a_2 mediaMetadataBuilder = metadata.a();
        mediaMetadataBuilder.b = metadata.g;
        mediaMetadataBuilder.c = null;
        Bundle extras = metadata.I;
        String streamingImage;
        // Both missing extras and a missing StreamingImg key fall back to an empty string before
        // Uri.parse.
        if (extras == null || (streamingImage = extras.getString("StreamingImg")) == null) {
            streamingImage = "";
        }
        mediaMetadataBuilder.m = Uri.parse(streamingImage);

        Bundle bundle = new Bundle();
        bundle.putAll(extras) ;
        // Keys from the existing extras are kept. SongInfo, SongImg and isSongPlaying are added or
        // overwritten.
        bundle.putString("SongInfo",this.songInfo);
        bundle.putString("SongImg",this.songImage );
        bundle.putBoolean("isSongPlaying", false);
        mediaMetadataBuilder.H = bundle;

        x2.w_2 newMediaMetadata = new x2.w_2( mediaMetadataBuilder);
        mediaItembuilder.k = newMediaMetadata;

        player.R0(currentMediaItemIndex,mediaItembuilder.a());

        return kotlin.Unit.INSTANCE;
    }
}
