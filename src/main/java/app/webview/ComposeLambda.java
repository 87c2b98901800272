/*
 * Restart lambda that keeps the client, module state and modifier, then calls
 * ComposeHelper.renderContent with them again. The changed argument passed to the constructor is
 * not kept; each restart instead passes the forced flag value 1.
 */
package app.webview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.state.HtmlModuleState;

import androidx.compose.ui.Modifier;

import app.webview2.PromotedWebViewClient;

import androidx.compose.runtime.Composer;

public final class ComposeLambda implements Function2 {
    public final PromotedWebViewClient state;
    public final HtmlModuleState scope;
    public final Modifier.Companion callbacks;

    public ComposeLambda(PromotedWebViewClient state, HtmlModuleState scope, Modifier.Companion callbacks, int changed) {
        this.state = state;
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passing 1 forces recomposition of renderContent rather than reusing the earlier flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeHelper.renderContent(state, scope, this.callbacks, composer, flags);
        return Unit.INSTANCE;
    }
}
