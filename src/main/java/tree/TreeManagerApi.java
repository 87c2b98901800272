package tree;

import artwork.ArtworkOptions;
import com.google.common.util.concurrent.ListenableFuture;
import es.raltalix.project.android.player.service.RadioService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import listener.ItemsListener;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession;

import java.util.ArrayList;
import java.util.List;

/**
 * What the playback service can ask of a media tree: lookups by id, URL and artwork resolution,
 * default fields, and child browsing. browseChildren answers through the returned future.
 */
public interface TreeManagerApi {
    Integer findIndexById(String str);

    MediaItem findItemById(String str);

    String getItemUrl(MediaItem mediaItem);

    MediaItem getRootItem();

    void loadArtwork(List list, ArtworkOptions options);

    MediaItem withDefaults(MediaItem mediaItem);

    ListenableFuture browseChildren(String parentId, RadioService service, MediaSession.ControllerInfo browser);

    void prepareItem(MediaItem mediaItem, Function0<Unit> onPrepared);

    void requestUrl(MediaItem mediaItem, Function1<? super String, Unit> onUrl);

    TreeCache getCache();

    void notifyContentLoaded(ArrayList arrayList, ItemsListener listener);

    void loadItems(ArrayList arrayList, Function0 onLoaded);
}
