/*
 * Function2 wrapper that re-invokes MediaScreen.MediaScreen with the state, six callbacks, two
 * composable lambdas (content and footer) and a modifier, all captured at construction.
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

public final class DownloadsScreenLambda implements Function2 {

    public final Function1 onPlay;
    public final Function2 footer;
    public final EpisodeDetailsUiState state;
    public final Function1 onDelete;
    public final Function2 content;
    public final Function0 onCancel;
    public final Function0 onPause;
    public final Function0 onResume;
    public final Function0 onRetry;
    public final Modifier.ModifierCompanion modifier;
    /**
     * Flags from the original call; invoke only unboxes its own second argument and derives the
     * new flags from this value.
     */
    public final int changed;

    public DownloadsScreenLambda(EpisodeDetailsUiState state, Function1 onDelete, Function1 onPlay,
                                 Function2 content, Function0 onCancel, Function0 onPause, Function0 onResume, Function0 onRetry,
                                 Function2 footer, Modifier.ModifierCompanion modifier, int changed) {
        this.state = state;
        this.onDelete = onDelete;
        this.onPlay = onPlay;
        this.content = content;
        this.onCancel = onCancel;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onRetry = onRetry;
        this.footer = footer;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit before conversion: stored flags 0x10 become 0x11.
        int updated = ComposerKt.updateChangedFlags((this.changed | 1));

        // Arguments go in the constructor's order; the Function0 parameters share one type, so
        // swapping onPause and onResume would still compile but would call the wrong action.
        MediaScreen.MediaScreen(
                this.state,
                this.onDelete,
                this.onPlay,
                this.content,
                this.onCancel,
                this.onPause,
                this.onResume,
                this.onRetry,
                this.footer,
                this.modifier,
                c,
                updated
        );

        return Unit.INSTANCE;
    }
}
