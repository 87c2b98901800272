/*
 * A no-argument action whose behavior is chosen by variant. Variant 0 pops a NavController's back
 * stack, variant 1 forwards to a wrapped Function0, and any other value toggles the episode audio
 * download through an EpisodeDetailViewModel. The single Object field holds whatever the variant
 * needs. Variant and object must therefore match at construction, or the cast in invoke fails.
 */
package app.navigation2;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.navigation.NavController;
import app.download.DownloadQueue;
import episodedetail.EpisodeDetailViewModel;
import app.episode.EpisodeDetailsUiState;
import utils.TextUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import media.extension.MediaItemExtensionKt;

public final class ClickHandler implements Function0 {
    public final int variant;
    /**
     * Holds a NavController, a Function0 or an EpisodeDetailViewModel, depending on variant.
     */
    public final Object $navController;

    public ClickHandler(Object obj, int i) {
        this.variant = i;
        this.$navController = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((NavController) this.$navController).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.$navController).invoke();
                return Unit.INSTANCE;
            default: {
                EpisodeDetailViewModel viewModel = (EpisodeDetailViewModel) this.$navController;
                StateFlow<EpisodeDetailsUiState> uiState = viewModel.getUiState();
                // The downloaded flag is read once and chooses the branch. Each later step reads
                // uiState.getValue() again to get the audio item.
                boolean downloaded = uiState.getValue().isAudioDownloaded();
                DownloadQueue downloadManager = viewModel.getDownloadManager();
                // When already downloaded, the audio is removed only if present. Otherwise the
                // item is marked in progress, tracked, given a duration and added to the
                // queue.
                if (downloaded) {
                    MediaItem audio = uiState.getValue().getDownloadableAudio();
                    if (audio != null) {
                        downloadManager.remove(audio);
                    }
                } else {
                    // The in-progress flag is set before the audio item is checked. It is
                    // therefore set even when no downloadable audio exists.
                    viewModel.setDownloadInProgress(true);
                    MediaItem audio = uiState.getValue().getDownloadableAudio();
                    Uri uri = null;
                    MediaMetadata metadata;
                    CharSequence title;
                    if (audio != null && (metadata = audio.mediaMetadata) != null) {
                        title = metadata.title;
                    } else {
                        title = null;
                    }
                    // String.valueOf turns a missing title into the text null, so trackDownload
                    // always receives a non-null string. The URI below is handled the same way.
                    String args = String.valueOf(title);
                    MediaItem audio2 = uiState.getValue().getDownloadableAudio();
                    MediaItem.LocalConfiguration configuration;
                    Uri audioUri;
                    if (audio2 != null && (configuration = audio2.localConfiguration) != null) {
                        audioUri = configuration.uri;
                    } else {
                        audioUri = null;
                    }
                    String args2 = String.valueOf(audioUri);
                    viewModel.getAnalyticsManager().trackDownload(args, args2);
                    MediaItem item = uiState.getValue().getDownloadableAudio();
                    // Nothing is enqueued without a downloadable item, but the flag and the
                    // analytics event above have already been recorded.
                    if (item != null) {
                        MediaItem.LocalConfiguration itemConfiguration = item.localConfiguration;
                        // The duration is computed from the URI's string form and set on the item
                        // before it enters the queue. With no local configuration, the text null
                        // is passed instead.
                        MediaItemExtensionKt.setDuration(item, TextUtilsKt.videoDurationMinutes(String.valueOf(itemConfiguration != null ? itemConfiguration.uri : uri)));
                        downloadManager.enqueue(item);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
