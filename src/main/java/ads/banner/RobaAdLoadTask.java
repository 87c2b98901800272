package ads.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class RobaAdLoadTask implements Function2 {
    public final String tag;
    public final com.google.android.gms.ads.AdRequest adUnit;
    public final androidx.compose.ui.Modifier composer;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike the sibling tasks, the stored flags are combined with bit 1 before being passed
        // on. For example, flags 6 gives 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        com.google.android.gms.ads.AdRequest adRequest = this.adUnit;
        androidx.compose.ui.Modifier modifier = this.composer;
        AdBannerMediumKtKt.AdBannerMedium(this.tag, adRequest, modifier, composer, changed);
        return Unit.INSTANCE;
    }

    public RobaAdLoadTask(String str, com.google.android.gms.ads.AdRequest adRequest, androidx.compose.ui.Modifier modifier, int i) {
        this.tag = str;
        this.adUnit = adRequest;
        this.composer = modifier;
        this.flags = i;
    }
}
