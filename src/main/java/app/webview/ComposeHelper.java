/*
 * Composable that hosts a view through AndroidView. Its factory, a StyledWebViewFactory, is
 * remembered and rebuilt only when the client or the module state changes. After the group ends, a
 * ComposeLambda is registered so Compose can re-run this function with the same arguments.
 */
package app.webview;

import kotlin.jvm.functions.Function1;

import android.annotation.SuppressLint;

import app.ui.state.HtmlModuleState;

import androidx.compose.ui.Modifier;

import app.webview2.PromotedWebViewClient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ComposeHelper {
    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void renderContent(PromotedWebViewClient webViewClient, HtmlModuleState htmlModuleState, Modifier.Companion modifierCompanion, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-2061762674);
        // Each argument gets a bit pair: 4 or 2 for the client, and 32 or 16 for the state. The
        // constant 384 marks the modifier as static. For example, with nothing changed and
        // changed=0, dirty is 402, and 402 & 147 = 146, so the body skips.
        int dirty = (group.changedInstance(webViewClient) ? 4 : 2) | changed | (group.changed(htmlModuleState) ? 32 : 16) | 384;
        if ((dirty & 147) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // The argument is overwritten with Modifier.Companion whatever value was passed.
            modifierCompanion = Modifier.Companion;
            group.startReplaceGroup(1031842391);
            // (dirty & 112) == 32 holds when the module state was reported as changed.
            boolean invalid = ((dirty & 112) == 32) | group.changedInstance(webViewClient);
            Object factory = group.rememberedValue();
            if (invalid || factory == Composer.Companion.getEmpty()) {
                factory = new StyledWebViewFactory(0, webViewClient, htmlModuleState);
                group.updateRememberedValue(factory);
            }
            Function1 function1 = (Function1) factory;
            group.endReplaceGroup();
            // The null third argument, together with the default mask 4, leaves that parameter at
            // its default.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(function1, modifierCompanion, null, group, 48, 4);
        }
        // A non-null scope means Compose may restart this group later, using the lambda registered
        // here.
        ScopeUpdateScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda(webViewClient, htmlModuleState, modifierCompanion, changed));
        }
    }
}
