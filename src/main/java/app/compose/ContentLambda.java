package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screen.ComposableContent;

/**
 * Restart callback that keeps the arguments needed to call NewsListScreen again with the same
 * content when its scope recomposes.
 */
public final class ContentLambda implements Function2 {
    public final ComposableContent content;
    public final int changed;

    public ContentLambda(ComposableContent composableContent, int changed) {
        this.content = composableContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ComposableContent composableContent = this.content;
        // Bit 0 is always set on the stored flags before they pass through RecomposeScopeImplKt.r; the changed
        // value given to invoke is read and dropped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NewsListScreenKt.NewsListScreen(composableContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
