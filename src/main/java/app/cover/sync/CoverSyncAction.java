/*
 * Callback that renders LogoImage for the stored AddBannerState when Compose calls it with a
 * Composer; the second argument is ignored and Unit is returned.
 */
package app.cover.sync;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.ui.state.AddBannerState;

public final class CoverSyncAction implements Function2 {

    public final AddBannerState store;

    public CoverSyncAction(AddBannerState store, int changed) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose's updateChangedFlags adjusts the changed-flags value 1 before it reaches
        // LogoImage.
        LogoKtKt.LogoImage(this.store, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
