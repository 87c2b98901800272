package app.gallery;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Restart block that redraws the image for the captured uri and modifier.
 */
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
        // The flag word is fixed at 1; the constructor's int is unused.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProgramCardKt.showImage(this.uri, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
