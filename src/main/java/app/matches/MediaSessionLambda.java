/*
 * Restart callback shared by two composables and chosen by kind. Kind 0 recomposes RoundSection
 * from a String, a List, a Function1 and the Modifier; every other kind recomposes CarouselLayout
 * from an ExoPlayer, a PeldeRioUiState and a PeldeRioViewModel. The three Object fields change
 * meaning with kind, so whoever creates one must pair kind with matching argument types.
 */
package app.matches;

import androidx.media3.exoplayer.ExoPlayer;

import app.video.carousel.PeldeRioViewModel;

import app.pelderio.ui.CarouselScreenKt;

import composeutil.ComposerKt;

import functions.Function1;
import functions.Function2;

import java.util.List;

import ui.modifier.Modifier;

import runtime.Composer;

import util.Unit;

import app.pelderio.PeldeRioUiState;

public final class MediaSessionLambda implements Function2 {
    public final int kind;
    public final Object playlist;
    public final Object mediaItems;
    public final Object sessionCallback;
    public final Modifier playerState;

    /**
     * The changed argument is not stored; both branches pass ComposerKt.updateChangedFlags(1)
     * instead, and the second invoke argument is unused.
     */
    public MediaSessionLambda(Object playlist, Object mediaItems, Object sessionCallback, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.playlist = playlist;
        this.mediaItems = mediaItems;
        this.sessionCallback = sessionCallback;
        this.playerState = modifier;
    }

    @Override
    public final Object invoke(Object output, Object grabbed) {
        Composer composer;
        int t;
        switch (this.kind) {
            case 0:
                composer = (Composer) output;
                {
                    t = ComposerKt.updateChangedFlags(1);
                    // For kind 0, wrong types in playlist, mediaItems or sessionCallback surface
                    // only here, as a ClassCastException at invoke time.
                    Function1 nextMatch = (Function1) this.sessionCallback;
                    Modifier m = this.playerState;
                    RoundSectionKt.RoundSection((String) this.playlist, (List) this.mediaItems, nextMatch, m, composer, t);
                    return Unit.INSTANCE;
                }
            default:
                // Any kind other than 0 lands here and expects an ExoPlayer, a
                // PeldeRioUiState and a PeldeRioViewModel.
                composer = (Composer) output;
                t = ComposerKt.updateChangedFlags(1);
                PeldeRioViewModel viewModel2 = (PeldeRioViewModel) this.sessionCallback;
                Modifier m = this.playerState;
                CarouselScreenKt.CarouselLayout((ExoPlayer) this.playlist, (PeldeRioUiState) this.mediaItems, viewModel2, m, composer, t);
                return Unit.INSTANCE;
        }
    }
}
