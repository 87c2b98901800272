/*
 * Restart callback that re-runs ProgramCardKt.showImage with the captured image Uri and modifier.
 */
package app.gallery;

import recompose.ComposerKt;

import util.Unit;

import functions.Function2;

import android.net.Uri;

import runtime.Composer;

import ui.modifier.Modifier;

public final class UriLambda implements Function2 {
    public final Uri uri;
    public final Modifier modifier;

    public UriLambda(Uri uri, Modifier modifier, int i) {
        this.uri = uri;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is derived from 1, and the composer received in obj is passed on unchanged.
        int updatedFlags = ComposerKt.updateChangedFlags(1);
        ProgramCardKt.showImage(this.uri, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
