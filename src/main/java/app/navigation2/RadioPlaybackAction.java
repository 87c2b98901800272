/*
 * Holds an index and two untyped slots and serves five actions. Index 0 logs the DJs route and
 * navigates there. Index 1 rewrites the metadata of an incoming media item and puts it into the
 * player queue at the current position. Index 2 starts a tab load and returns its future. Index 3
 * and any higher index pass a value object or a competition id to a one-argument callback. Only
 * index 2 returns something other than Unit.
 */
package app.navigation2;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import app.auto.AnalyticsManager;
import kotlinx.coroutines.BuildersKt;
import rennevan.RenneVanVo;
import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;
import media.extension.MediaItemExtensionKt;
import media.extension.PlaybackExtensionKt;
import androidx.media3.session.MediaSession;
import tree.RadioMediaTree;
import tree.BeldaNorTabLoader;
import androidx.media3.common.Player;
import androidx.media3.session.MediaLibraryService.LibraryParams;
import com.google.common.util.concurrent.SettableFuture;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;
import es.raltalix.project.android.player.service.RadioService;
import app.bo.CompetitionBo;
import kotlin.Unit;

public final class RadioPlaybackAction implements Function0 {
    public final int switching;
    public final Object service;
    public final Object payload;

    public RadioPlaybackAction(int caseIndex, Object service, Object payload) {
        this.switching = caseIndex;
        this.service = service;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Shared by both metadata branches. It stays null when the session or player is gone, and
        // then neither branch rebuilds the item.
        MediaItem currentItem = null;
        Object first = service;
        Object second = payload;
        switch (this.switching) {
            case 0: {
                Screen screen = Screen.DJs;
                String route = screen.route;
                ((AnalyticsManager) first).trackPrimaryMenuClick(route);
                NavigationExtensionsKt.navigateToScreen((NavController) second, screen);
                return Unit.INSTANCE;
            }
            case 1: {
                RadioService radioService = (RadioService) first;
                MediaSession session = radioService.getMediaSession();
                // Without a session and a player there is nothing to update, so the incoming item
                // is dropped and the call returns Unit.
                if (session != null) {
                    Player queue = session.getPlayer();
                    if (queue != null) {
                        MediaSession indexSession = radioService.getMediaSession();
                        Player indexQueue;
                        int index;
                        // The session is looked up again here. If it or its player has gone since
                        // the check above, the replacement goes to position 0.
                        if (indexSession != null && (indexQueue = indexSession.getPlayer()) != null) {
                            index = indexQueue.getCurrentMediaItemIndex();
                        } else {
                            index = 0;
                        }

                        // This flag decides whose metadata wins: the live song's while a song
                        // plays, the stream's otherwise.
                        boolean songPlaying = PlaybackExtensionKt.isSongPlaying(radioService.getMediaSession());
                        MediaItem item = (MediaItem) second;
                        MediaMetadata metadata = item.mediaMetadata;
                        if (songPlaying) {
                            // Show the song currently playing, keeping the stream artwork in the extras
                            MediaSession currentSession = radioService.getMediaSession();
                            if (currentSession != null) {
                                Player currentQueue = currentSession.getPlayer();
                                if (currentQueue != null) {
                                    currentItem = currentQueue.getCurrentMediaItem();
                                }
                            }

                            // Title and artist both get the song info string, and the base
                            // metadata comes from the queue's current item, not the incoming one.
                            // The stream's artwork survives only as an extra. If no current item
                            // is found, the incoming item is used as it is.
                            if (currentItem != null) {
                                MediaItem.Builder itemBuilder = item.buildUpon();
                                MediaMetadata currentMetadata = currentItem.mediaMetadata;
                                MediaMetadata.Builder metadataBuilder = currentMetadata.buildUpon();
                                metadataBuilder.setTitle(MediaItemExtensionKt.getSongInfo(currentItem));
                                metadataBuilder.setArtist(MediaItemExtensionKt.getSongInfo(currentItem));
                                metadataBuilder.setArtworkUri(Uri.parse(MediaItemExtensionKt.getSongImage(currentItem)));
                                Bundle extras = new Bundle();
                                extras.putAll(currentMetadata.extras);
                                // String.valueOf turns a null artwork URI into the text "null"
                                // instead of leaving the key out.
                                extras.putString("StreamingImg", String.valueOf(metadata.artworkUri));
                                extras.putBoolean("isSongPlaying", true);
                                metadataBuilder.setExtras(extras);
                                itemBuilder.setMediaMetadata(metadataBuilder.build());
                                item = itemBuilder.build();
                            }
                        } else {
                            // Keep the stream metadata and store the song details in the extras
                            MediaSession currentSession = radioService.getMediaSession();
                            if (currentSession != null) {
                                Player currentQueue = currentSession.getPlayer();
                                if (currentQueue != null) {
                                    currentItem = currentQueue.getCurrentMediaItem();
                                }
                            }

                            // Only m3u8 items are enriched here; other items keep their metadata
                            // and extras exactly as received.
                            if (currentItem != null && MediaItemExtensionKt.isM3u8(item)) {
                                MediaItem.Builder itemBuilder = item.buildUpon();
                                MediaMetadata.Builder metadataBuilder = metadata.buildUpon();
                                Bundle extras = new Bundle();
                                extras.putAll(metadata.extras);
                                extras.putString("SongInfo", MediaItemExtensionKt.getSongInfo(currentItem));
                                extras.putString("SongImg", MediaItemExtensionKt.getSongImage(currentItem));
                                extras.putBoolean("isSongPlaying", false);
                                metadataBuilder.setExtras(extras);
                                itemBuilder.setMediaMetadata(metadataBuilder.build());
                                item = itemBuilder.build();
                            }
                        }

                        // This replaces rather than adds, so the queue length is unchanged. For
                        // example, with the player at index 2, the item at position 2 is swapped
                        // for the rebuilt one.
                        queue.replaceMediaItem(index, item);
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                RadioMediaTree mediaTree = (RadioMediaTree) first;
                mediaTree.getClass();
                SettableFuture result = SettableFuture.create();
                // The tab load runs on IO in a scope that is not kept anywhere, and the future
                // passed to it is returned right away.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new BeldaNorTabLoader(mediaTree, result, (LibraryParams) second).load(cont));
                return result;
            }
            case 3: {
                ((Function1) first).invoke((RenneVanVo) second);
                return Unit.INSTANCE;
            }
            default: {
                // The id is passed boxed, so a null id reaches the callback as null.
                Long competitionId = ((CompetitionBo) second).id;
                ((Function1) first).invoke(competitionId);
                return Unit.INSTANCE;
            }
        }
    }
}
