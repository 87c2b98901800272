/*
 * Replays one of two composable calls, depending on the constructor used. The Function0
 * constructor sets kind 0 and forwards the action to MenuScreensKt.closeButton. The
 * FeaturedProgramsBannerState constructor sets kind 1 and forwards the state to
 * FeaturedComposablesKt.ProgramTitleBar. Both branches pass d_2.r(1) and drop the incoming changed
 * value.
 */
package app.icons;

import Eg.Unit;

import Sg.Function0;
import Sg.Function2;

import ui.modifier.Modifier;

import app.ui.state.FeaturedProgramsBannerState;

import app.ui.featured.FeaturedComposablesKt;

import f0.Composer;

import D.d_2;

public final class ListSlot implements Function2 {
    public final Modifier modifier;
    public final int kind;
    /**
     * Holds either the Function0 or the banner state. invoke casts it according to kind, so both
     * values must come from the same constructor.
     */
    public final Object target;

    public ListSlot(FeaturedProgramsBannerState state, Modifier modifier, int changed) {
        kind = 1;
        target = state;
        this.modifier = modifier;

    }

    /**
     * The changed argument is ignored here, as it is in the other constructor.
     */
    public ListSlot(int changed, Function0 action, Modifier modifier) {
        kind = 0;
        this.modifier = modifier;
        target = action;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // closeButton takes the flags first and the modifier last. ProgramTitleBar, below,
                // takes the modifier before the composer and the flags last.
                MenuScreensKt.closeButton(d_2.r(1), (Function0) this.target, composer, modifier);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FeaturedComposablesKt.ProgramTitleBar((FeaturedProgramsBannerState) target, modifier, composer, d_2.r(1));
                return Unit.a;
            }
        }
    }
}
