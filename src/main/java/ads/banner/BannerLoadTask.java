/*
 * Renders one of three items each time this two-argument callback runs: a large ad banner, a match
 * item or a module card, selected by the kind given at construction. The three stored objects are
 * typed Object and cast only inside invoke, so the constructor accepts any combination and a
 * mismatch surfaces as a ClassCastException when the callback runs. Every branch casts the first
 * argument to f0.i_2, requires the second to be an Integer, derives its last argument from the
 * constant 1, and returns D_2.a.
 */
package ads.banner;

import Eg.D_2;

import Sg.l_2;
import Sg.p_2;

import app.bo.TodayMatchBo;

import app.matches.MatchComposablesKt;

import app.ui.state.ModuleItemState;

import app.module.ui3.ModuleCard;

public final class BannerLoadTask implements p_2 {
    public final int kind;
    public final Object tag;
    public final Object viewModel;
    public final Object composer;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer;
        // Kind 0 expects a String id, an X5.a_2 and an r0.i_2 modifier; kind 1 a TodayMatchBo, an
        // l_2 and an r0.i_2; any other value falls to the module branch.
        switch (this.kind) {
            case 0:
                f0.i_2 composer2 = (f0.i_2) obj;
                ((Integer) obj2).getClass();
                composer = composer2;
                int changed = D.d_2.r(1);
                String id = (String) this.tag;
                r0.i_2 modifier = (r0.i_2) this.composer;
                AdBannerLargeKt.AdBannerLarge(id, (X5.a_2) this.viewModel, modifier, composer, changed);
                return D_2.a;
            case 1:
                f0.i_2 composer3 = (f0.i_2) obj;
                ((Integer) obj2).getClass();
                composer = composer3;
                int changed2 = D.d_2.r(1);
                TodayMatchBo item = (TodayMatchBo) this.tag;
                l_2 viewModel = (l_2) this.viewModel;
                r0.i_2 modifier2 = (r0.i_2) this.composer;
                MatchComposablesKt.MatchItem(item, viewModel, modifier2, composer, changed2);
                return D_2.a;
            default:
                f0.i_2 composer4 = (f0.i_2) obj;
                ((Integer) obj2).getClass();
                composer = composer4;
                int changed3 = D.d_2.r(1);
                ModuleItemState moduleItemState = (ModuleItemState) this.tag;
                l_2 viewModel2 = (l_2) this.viewModel;
                // Here the third stored object is passed on as a p_2 rather than an r0.i_2, which
                // is why the composer field is declared as Object.
                p_2 modifier3 = (p_2) this.composer;
                ModuleCard.showModule(moduleItemState, viewModel2, modifier3, composer, changed3);
                return D_2.a;
        }
    }

    /**
     * The fourth int argument is not stored; only the fifth selects the branch.
     */
    public BannerLoadTask(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.tag = obj;
        this.viewModel = obj2;
        this.composer = obj3;
    }
}
