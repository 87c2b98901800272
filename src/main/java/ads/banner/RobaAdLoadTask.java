/*
 * Renders a medium ad banner each time this two-argument callback runs, using the tag, the X5.a_2
 * value, the modifier and the flags fixed at construction. The first argument is cast to f0.i_2,
 * and the second must be an Integer but its value is not used.
 */
package ads.banner;

import Eg.D_2;

import Sg.p_2;

public final class RobaAdLoadTask implements p_2 {
    public final String tag;
    public final X5.a_2 adUnit;
    public final r0.i_2 composer;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set whatever flags holds before the value goes to D.d_2.r: flags 0
        // becomes 1, and flags 6 becomes 7.
        int changed = D.d_2.r(this.flags | 1);
        X5.a_2 adRequest = this.adUnit;
        r0.i_2 modifier = this.composer;
        AdBannerMediumKt.AdBannerMedium(this.tag, adRequest, modifier, composer, changed);
        return D_2.a;
    }

    public RobaAdLoadTask(String str, X5.a_2 adRequest, r0.i_2 modifier, int i) {
        this.tag = str;
        this.adUnit = adRequest;
        this.composer = modifier;
        this.flags = i;
    }
}
