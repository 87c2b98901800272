/*
 * Compose restart lambda that calls MatchList again with the items, the item click handler, the
 * title, the enabled flag, two actions and the modifier captured when it was built. The composer
 * comes in as the first argument. The second argument is only cast to Integer, which throws for
 * any other type, and its value is not read.
 */
package app.matches.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposable implements Function2 {

    public final boolean enabled;
    public final List items;
    public final Function0 onPrimary;
    public final Function1 onItemClick;
    public final String title;
    public final Function0 onSecondary;
    public final Modifier modifier;

    public ListComposable(
            List items,
            Function1 onItemClick,
            String title,
            boolean enabled,
            Function0 onPrimary,
            Function0 onSecondary,
            Modifier modifier,
            int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.title = title;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from updateChangedFlags(1) on every call, so each redraw hands MatchList the
        // same flags whatever changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        List items = this.items;
        Function1 onItemClick = this.onItemClick;
        String title = this.title;
        boolean enabled = this.enabled;
        Function0 onPrimary = this.onPrimary;
        Function0 onSecondary = this.onSecondary;
        Modifier modifier = this.modifier;
        // The captured values are passed in MatchList's own parameter order, followed by the
        // composer, the flags and a final 0.
        MatchListKt.MatchList(items, onItemClick, title, enabled, onPrimary, onSecondary, modifier, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
