/*
 * Function2 that calls SearchBarKt.SearchBar with the arguments stored at construction. These are
 * the modifier, hint, three callbacks, enabled flag, background color, three slot lambdas, style
 * and three flag words. invoke takes the Composer passed in and drops its second argument. It
 * rebuilds the flag words before the call and returns Unit, so each invocation repeats the same
 * SearchBar call with whatever composer it gets.
 */
package app.searchbar;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import style.SearchBarStyle;

public final class BorderSearchBarLambda implements Function2 {
    public final SearchBarStyle style;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final ComposableLambdaImpl placeholder;
    public final long backgroundColor;
    public final Function1 onQueryChange;
    public final Function1 onSearch;
    public final Function1 onFocusChange;
    public final int changedFlags;
    public final int changedFlagsExtra;
    public final int defaultFlags;
    public final boolean enabled;
    public final String hint;
    public final Modifier modifier;

    public BorderSearchBarLambda(Modifier modifier, String hint, Function1 onQueryChange, Function1 onSearch, Function1 onFocusChange, boolean enabled, long backgroundColor, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, ComposableLambdaImpl placeholder, SearchBarStyle style, int changedFlags, int changedFlagsExtra, int defaultFlags) {
        this.modifier = modifier;
        this.hint = hint;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onFocusChange = onFocusChange;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets bit 0 forced. The second goes through RecomposeScopeImplKt.r unchanged, and
        // defaultFlags is passed on as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Worked case: a stored changedFlags of 6 reaches RecomposeScopeImplKt as 7, while a
        // stored changedFlagsExtra of 6 reaches it as 6.
        int updateChangedFlagsExtra = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsExtra);
        ComposableLambdaImpl leadingIcon = this.leadingIcon;
        ComposableLambdaImpl placeholder = this.placeholder;
        SearchBarStyle style = this.style;
        int defaultFlags = this.defaultFlags;
        // The three ComposableLambdaImpl slots go in as plain Function2 values, in the order
        // leading, trailing, placeholder. Style follows, then the composer, then the two rebuilt
        // flag words and defaultFlags.
        SearchBarKt.SearchBar(this.modifier, this.hint, this.onQueryChange, this.onSearch, this.onFocusChange, this.enabled, this.backgroundColor, (Function2) leadingIcon, (Function2) this.trailingIcon, (Function2) placeholder, style, composer, updateChangedFlags, updateChangedFlagsExtra, defaultFlags);
        return Unit.INSTANCE;
    }
}
