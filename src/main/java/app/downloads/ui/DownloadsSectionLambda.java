/*
 * Function2 wrapper that re-invokes MediaContent.MediaContent with the captured state, five
 * callbacks and a modifier.
 */
package app.downloads.ui;

import util.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.episode.EpisodeDetailsUiState;

import composer.ComposerKt;

import runtime.Composer;

import ui.modifier.Modifier;

public final class DownloadsSectionLambda implements Function2 {

    public final EpisodeDetailsUiState state;
    public final Function1 onDelete;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final Modifier modifier;

    public DownloadsSectionLambda(EpisodeDetailsUiState state, Function1 onDelete, Function0 onBack,
                                  Function0 onRetry, Function1 onAction, Function1 onSelect, Modifier modifier, int changed) {
        this.state = state;
        this.onDelete = onDelete;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Flags are always the constant 0x30001 passed through updateChangedFlags; the
        // constructor's changed argument is not stored, and the invoke argument is only unboxed.
        int updated = ComposerKt.updateChangedFlags(0x30001);

        // This call fills the seventh, modifier slot, which DownloadsContentLambda leaves null.
        MediaContent.MediaContent(
                state,
                onDelete,
                onBack,
                onRetry,
                onAction,
                onSelect,
                modifier,
                composer,
                updated
        );
        return Unit.INSTANCE;
    }
}
