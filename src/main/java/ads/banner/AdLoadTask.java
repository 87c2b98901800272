package ads.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bo.CompetitionBo;

import competition.CompetitionItemKt;

/**
 * kind 0 draws AdBanner with tag as a String. Any other kind draws a competition item with tag as
 * a CompetitionBo.
 */
public final class AdLoadTask implements Function2 {
    public final int kind;
    public final Object tag;
    public final Object viewModel;
    public final androidx.compose.ui.Modifier composer;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument must be a non-null Integer or the cast throws. Both branches
                // pass the same value derived from the constant 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.ui.Modifier modifier = this.composer;
                AdBannerKtKt.AdBanner((String) this.tag, (com.google.android.gms.ads.AdRequest) this.viewModel, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 viewModel = (Function1) this.viewModel;
                androidx.compose.ui.Modifier modifier2 = this.composer;
                CompetitionItemKt.renderCompetitionItem((CompetitionBo) this.tag, viewModel, modifier2, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    public AdLoadTask(Object obj, Object obj2, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.tag = obj;
        this.viewModel = obj2;
        this.composer = modifier;
    }
}
