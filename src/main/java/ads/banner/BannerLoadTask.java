package ads.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bo.TodayMatchBo;

import app.matches.MatchComposablesKt;

import app.ui.state.ModuleItemState;

import app.module.ui3.ModuleCard;

/**
 * kind 0 draws a large ad, 1 a match item, and any other value a module card. tag, viewModel and
 * composer are cast to that branch's types, so they must be built to match kind.
 */
public final class BannerLoadTask implements Function2 {
    public final int kind;
    public final Object tag;
    public final Object viewModel;
    public final Object composer;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        switch (this.kind) {
            case 0:
                // The second argument must be a non-null Integer or the cast throws. Its value is
                // never read.
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                composer = composer2;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String id = (String) this.tag;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.composer;
                AdBannerLargeKtKt.AdBannerLarge(id, (com.google.android.gms.ads.AdRequest) this.viewModel, modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                composer = composer3;
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TodayMatchBo item = (TodayMatchBo) this.tag;
                Function1 viewModel = (Function1) this.viewModel;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.composer;
                MatchComposablesKt.MatchItem(item, viewModel, modifier2, composer, changed2);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                composer = composer4;
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ModuleItemState moduleItemState = (ModuleItemState) this.tag;
                Function1 viewModel2 = (Function1) this.viewModel;
                // In this branch the composer field is cast to Function2, not to a modifier as in the
                // other two.
                Function2 modifier3 = (Function2) this.composer;
                ModuleCard.showModule(moduleItemState, viewModel2, modifier3, composer, changed3);
                return Unit.INSTANCE;
        }
    }

    public BannerLoadTask(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.tag = obj;
        this.viewModel = obj2;
        this.composer = obj3;
    }
}
