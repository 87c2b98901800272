/*
 * Holds a navigation action selected by $id, with the target in $onNavigate and the data source in
 * $entry. Id 0 opens the suggest-update route with pop-up options built from a back-stack entry.
 * Any other id passes a sub-module's audio module to a one-argument callback. The expected types
 * of both objects depend on the id.
 */
package app.navigation2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.module.SubModuleVo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.navigation.Screen;
import app.data.audio.AudioModuleVo;
import kotlin.Unit;

public final class SuggestUpdateAction implements Function0 {
    public final Object $entry;
    public final int $id;
    public final Object $onNavigate;

    public SuggestUpdateAction(int i, Object obj, Object obj2) {
        this.$id = i;
        this.$onNavigate = obj;
        this.$entry = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Constructor arguments come as id, target, entry; for instance, id 0 needs a
        // NavController target and a NavBackStackEntry entry, or the casts below throw.
        switch (this.$id) {
            case 0:
                String route = Screen.SuggestUpdate.route;
                // Variant 0 of NavigatePopUpFunction is built from the stored entry and used as
                // the navigate options builder for the suggest-update route.
                NavigatePopUpFunction suggestUpdateLambda = new NavigatePopUpFunction((NavBackStackEntry) this.$entry, 0);
                ((NavController) this.$onNavigate).navigate(route, (Function1) suggestUpdateLambda);
                return Unit.INSTANCE;
            default:
                // Every id other than 0 reads the audio module from a SubModuleVo and hands it to
                // the callback.
                AudioModuleVo audioModuleVo = ((SubModuleVo) this.$entry).getAudioModuleVo();
                ((Function1) this.$onNavigate).invoke(audioModuleVo);
                return Unit.INSTANCE;
        }
    }
}
