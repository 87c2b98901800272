/*
 * Function2 wrapper that recomposes MediaScreen.MediaHeader with a captured state and modifier
 * when it is called with a Composer.
 */
package app.downloads.ui;

import util.Unit;

import functions.Function2;

import app.episode.EpisodeDetailsUiState;

import composer.ComposerKt;

import runtime.Composer;

import ui.modifier.Modifier;

public final class DownloadsBarLambda implements Function2 {

    public final EpisodeDetailsUiState state;
    public final Modifier modifier;

    public DownloadsBarLambda(EpisodeDetailsUiState state, Modifier modifier, int flags) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The incoming changed value is only unboxed; the flags sent on are always 1 passed
        // through updateChangedFlags, and the constructor's flags argument is not kept.
        int type = ComposerKt.updateChangedFlags(0 | 1);
        MediaScreen.MediaHeader(state, modifier, composer, type);
        return Unit.INSTANCE;
    }
}
