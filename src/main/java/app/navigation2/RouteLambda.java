/*
 * Deferred actions by kind that either navigate or report a selected item to a callback. Kind 0
 * logs the DrateVex route through the AnalyticsManager in target and navigates the
 * NavHostController in context; kind 1 reports a match's history id to a Function1; any other kind
 * passes an audio item's id and section type to a Function2 in target.
 */
package app.navigation2;

import app.auto.AnalyticsManager;
import app.bo.TodayMatchBo;
import app.navigation.extensions.NavigationExtensionsKt;
import app.ui.state.AudioItemState;
import app.navigation.Screen;
import app.section.SectionType;

public final class RouteLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object context;

    public RouteLambda(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Screen screen = Screen.DrateVex;
                String route = screen.route;
                ((AnalyticsManager) this.target).trackPrimaryMenuClick(route);
                NavigationExtensionsKt.navigateToScreen((androidx.navigation.NavHostController) this.context, screen);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                TodayMatchBo information = (TodayMatchBo) this.target;
                Number historyId = of.e_2.h(information.id);
                // When of.e_2.h returns null for the match id, the callback is skipped; a result
                // such as 42 is unboxed to the long 42 and passed on.
                if (historyId != null) {
                    long id = historyId.longValue();
                    kotlin.jvm.functions.Function1 onHistoryClick = (kotlin.jvm.functions.Function1) this.context;
                    onHistoryClick.invoke(id);
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                final AudioItemState item = (AudioItemState) this.context;
                Long id = item.item.id;
                SectionType sectionType = item.item.sectionType;
                ((kotlin.jvm.functions.Function2) this.target).invoke(id, sectionType);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
