/*
 * Renders either an ad banner or a competition item each time this two-argument callback runs,
 * chosen by the kind fixed at construction. The constructor stores the kind and three objects, and
 * invoke casts them per branch at call time. Each branch casts the first argument to f0.i_2,
 * requires the second to be an Integer, and forwards everything to AdBanner or
 * renderCompetitionItem before returning D_2.a.
 */
package ads.banner;

import Eg.D_2;

import Sg.l_2;
import Sg.p_2;

import app.bo.CompetitionBo;

import competition.CompetitionItemKt;

public final class AdLoadTask implements p_2 {
    public final int kind;
    public final Object tag;
    public final Object viewModel;
    public final r0.i_2 composer;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 casts tag to String and viewModel to X5.a_2; every other kind value, not only 1,
        // takes the competition branch, which casts tag to CompetitionBo and viewModel to l_2, so
        // a tag of the wrong type fails with ClassCastException here rather than at construction.
        switch (this.kind) {
            case 0:
                f0.i_2 composer = (f0.i_2) obj;
                ((Integer) obj2).getClass();
                // The last argument is derived from the constant 1, not from the Integer passed in
                // obj2.
                int changed = D.d_2.r(1);
                r0.i_2 modifier = this.composer;
                AdBannerKt.AdBanner((String) this.tag, (X5.a_2) this.viewModel, modifier, composer, changed);
                return D_2.a;
            default:
                f0.i_2 composer2 = (f0.i_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = D.d_2.r(1);
                l_2 viewModel = (l_2) this.viewModel;
                r0.i_2 modifier2 = this.composer;
                CompetitionItemKt.renderCompetitionItem((CompetitionBo) this.tag, viewModel, modifier2, composer2, changed2);
                return D_2.a;
        }
    }

    /**
     * The fourth int argument is accepted but not stored; only the fifth, stored as kind, affects
     * behavior.
     */
    public AdLoadTask(Object obj, Object obj2, r0.i_2 modifier, int i, int i2) {
        this.kind = i2;
        this.tag = obj;
        this.viewModel = obj2;
        this.composer = modifier;
    }
}
