package app.navigation2;

import app.auto.AnalyticsManager;
import app.navigation.NavigationHelper;
import app.settings.PreferencesViewModel;
import screens.Screen;
import tree.InitializeStationTab;
import tree.RadioMediaTree;

public final class DataLoadLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object context;

    public DataLoadLambda(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Screen screen = Screen.Interviews;
                // Tracking precedes navigation, so the route is logged even if navigation throws.
                String route = screen.route;
                ((AnalyticsManager) this.target).trackScreen(route);
                NavigationHelper.navigateToScreen((T3.J_2) this.context, screen);
                return kotlin.Unit.INSTANCE;
            }

            // Preferences are cleared before the callback runs, so the callback always sees them
            // already cleared.
            case 1:
                ((PreferencesViewModel) this.target).preferences.clear();
                ((kotlin.jvm.functions.Function0) this.context).invoke();
                return kotlin.Unit.INSTANCE;

            default: {
                // Any kind other than 0 or 1 starts the station-tab loader and returns at once;
                // the futureResult handed to the loader is the same object the caller receives.
                RadioMediaTree mediaTree = (RadioMediaTree) this.target;
                final N3.Z0_2.a_2 userRequest = (N3.Z0_2.a_2) this.context;
                S7.t_2<N3.p_2<O7.y<x2.u_2>>> futureResult = new S7.t_2<>();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitializeStationTab(mediaTree, futureResult, userRequest, null));
                return futureResult;
            }
        }
    }
}
