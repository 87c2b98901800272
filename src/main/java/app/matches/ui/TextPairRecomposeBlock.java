/*
 * Compose restart lambda that calls RoundSelectorBarKt.drawRoundSelector again with two captured
 * strings, an enabled flag, a click action, a long-click action and a modifier. The second
 * argument to invoke is only cast to Integer. The flags come from the stored changedBits instead.
 */
package app.matches.ui;

import ui.modifier.Modifier;

import recompose.ComposerKt;

import runtime.Composer;

import util.Unit;

import functions.Function0;
import functions.Function2;

public final class TextPairRecomposeBlock implements Function2 {

    public final Function0 onLongClick;
    public final int changedBits;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;

    public TextPairRecomposeBlock(
            String title,
            String subtitle,
            boolean enabled,
            Function0 onClick,
            Function0 onLongClick,
            Modifier modifier,
            int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedBits | 1 forces bit 0 on. For example, 0 becomes 1, and 3 stays 3.
        int flags = ComposerKt.updateChangedFlags(this.changedBits | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        Modifier modifier = this.modifier;
        // onLongClick goes in fifth, right after onClick, matching the constructor order. The
        // trailing 0 is the same on every call.
        RoundSelectorBarKt.drawRoundSelector(title, subtitle, enabled, onClick, onLongClick, modifier, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
