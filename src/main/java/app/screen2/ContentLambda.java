/*
 * Function2 wrapper that re-runs StringResources.render with a captured version, content and
 * changed flags.
 */
package app.screen2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import text.StringResources;

import content.ComposableContent;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final ComposableContent content;
    public final int changed;
    public final int version;

    public ContentLambda(int version, ComposableContent content, int changed) {
        this.version = version;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer recycled = (Composer) arg0;
        ((Integer) arg1).getClass();
        // The stored flags get their lowest bit set before
        // RecomposeScopeImplKt.updateChangedFlags; for example, 4 becomes 5.
        StringResources.render(this.version, this.content, recycled, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
