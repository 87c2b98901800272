/*
 * Declares the media tree's public surface: lookups by id, URL and artwork resolution, item
 * defaults, library results for a parent id, and station and download loading. Most operations
 * report back through Function0 or Function1 callbacks. createSession alone returns a
 * ListenableFuture, and findIndexById returns a boxed Integer, which admits null.
 */
package tree;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import es.raltalix.project.android.player.service.RadioService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.media3.common.MediaItem;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService.LibraryParams;

import java.util.ArrayList;
import java.util.List;

public interface TreeManagerApi {
    Integer findIndexById(String str);

    MediaItem findItemById(String str);

    /**
     * Returns the URL synchronously, unlike requestUrl, which hands it to a callback.
     */
    String getItemUrl(MediaItem mediaItem);

    MediaItem getRootItem();

    void loadArtwork(List<MediaItem> list, Function0<Unit> onLoaded);

    MediaItem withDefaults(MediaItem mediaItem);

    /**
     * Callers wait on the returned future rather than on a callback.
     */
    ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> createSession(String parentId, RadioService service, LibraryParams params);

    void prepareItem(MediaItem mediaItem, Function0<Unit> onPrepared);

    void requestUrl(MediaItem mediaItem, Function1<? super String, Unit> onUrl);

    MediaNode getCache();

    void notifyContentLoaded(ArrayList<MediaItem> arrayList, Function0<Unit> onLoaded);

    void browseChildren(ArrayList<MediaItem> arrayList, Function0<Unit> onLoaded);

    /** Loads the stations and hands the item of the one named (or of the chosen station when null) to onLoaded. */
    void loadStations(String stationName, Function1<? super MediaItem, Unit> onLoaded);

    /** Reloads the downloaded-content node from the stored downloads. */
    void refreshDownloads();
}
