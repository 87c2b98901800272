/*
 * Wraps two actions behind one Function0, chosen by the kind fixed at construction; the kind-0
 * path targets the DorreNo screen.
 */
package app.navigation2;

import app.auto.AnalyticsManager;
import app.data.audio.AudioModuleVo;
import app.navigation.extensions.NavigationExtensionsKt;
import app.ui.state.AudioItemState;
import app.navigation.Screen;

/**
 * Kind 0 records the screen and then navigates; any other kind passes the item's audio module to
 * the kotlin.jvm.functions.Function1 callback in target.
 */
public final class RouteSelectLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object context;

    public RouteSelectLambda(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Screen screen = Screen.DorreNo;
                // Tracking with the AnalyticsManager in target runs before navigating the
                // NavHostController in context.
                String route = screen.route;
                ((AnalyticsManager) this.target).trackPrimaryMenuClick(route);
                NavigationExtensionsKt.navigateToScreen((androidx.navigation.NavHostController) this.context, screen);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                // Context must be an AudioItemState; its item's audio field is read when invoke
                // runs, and target must be a Function1 that accepts that value.
                final AudioModuleVo playState2 = ((AudioItemState) this.context).item.audio;
                ((kotlin.jvm.functions.Function1) this.target).invoke(playState2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
