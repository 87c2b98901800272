package app.navigation2;

import app.auto.AnalyticsManager;
import app.data.audio.AudioModuleVo;
import app.navigation.NavigationHelper;
import app.ui.state.AudioItemState;
import screens.Screen;

/**
 * Kind 0 records the screen and then navigates; any other kind passes the item's audio module to
 * the Sg.l_2 callback in target.
 */
public final class RouteSelectLambda implements Sg.a_2 {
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
                // Tracking comes first, so the view is recorded even if navigation throws.
                String route = screen.route;
                ((AnalyticsManager) this.target).trackScreen(route);
                NavigationHelper.navigateToScreen((T3.J_2) this.context, screen);
                return Eg.D_2.a;
            }

            default: {
                // The audio is read from the item state when invoked, not when the lambda is
                // built.
                final AudioModuleVo playState2 = ((AudioItemState) this.context).item.audio;
                ((Sg.l_2) this.target).invoke(playState2);
                return Eg.D_2.a;
            }
        }
    }
}
