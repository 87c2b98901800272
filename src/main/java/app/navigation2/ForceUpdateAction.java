/*
 * Holds a navigation action whose behaviour is picked by $id, with the target in $onNavigate and
 * the data source in $entry. Id 0 opens the force-update route from a back-stack entry, id 1
 * reports a community station's module id as an episode, and any other id passes a horizontal
 * station's audio module on. The casts depend on the id, so the objects given to the constructor
 * must match the chosen case.
 */
package app.navigation2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.ui.state.CommunityStationItemState;
import app.ui.state.HorizontalStationListItemState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.section.SectionType;
import app.data.audio.AudioModuleVo;
import app.navigation.Screen;
import kotlin.Unit;

public final class ForceUpdateAction implements Function0 {
    public final Object $entry;
    public final int $id;
    public final Object $onNavigate;

    public ForceUpdateAction(int i, Object obj, Object obj2) {
        this.$id = i;
        this.$onNavigate = obj;
        this.$entry = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Arguments arrive as id, navigation target, entry; for example, new ForceUpdateAction(1,
        // f, item) casts f to Function2 and item to CommunityStationItemState when invoked.
        switch (this.$id) {
            case 0:
                String route = Screen.ForceUpdate.route;
                // The pop-up options are built from the stored back-stack entry, with variant 0 of
                // NavigatePopUpFunction, and are applied while navigating to the force-update
                // route.
                NavigatePopUpFunction forceUpdateLambda = new NavigatePopUpFunction((NavBackStackEntry) this.$entry, 0);
                ((NavController) this.$onNavigate).navigate(route, (Function1) forceUpdateLambda);
                return Unit.INSTANCE;
            case 1:
                // The module's id is passed together with SectionType.Episode to the two-argument
                // callback; a wrong entry type fails with a ClassCastException at this point.
                Long l = ((CommunityStationItemState) this.$entry).getModule().getId();
                SectionType sectionType = SectionType.Episode;
                ((Function2) this.$onNavigate).invoke(l, sectionType);
                return Unit.INSTANCE;
            // Every id other than 0 and 1 lands here, expecting a HorizontalStationListItemState
            // entry and a one-argument callback.
            default:
                AudioModuleVo audioModuleVo = ((HorizontalStationListItemState) this.$entry).getModule().getAudioModuleVo();
                ((Function1) this.$onNavigate).invoke(audioModuleVo);
                return Unit.INSTANCE;
        }
    }
}
