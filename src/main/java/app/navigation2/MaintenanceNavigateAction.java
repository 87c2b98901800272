/*
 * Navigates to the maintenance route when invoked, using pop-up options built from the stored
 * back-stack entry. It returns Unit after issuing the navigate call.
 */
package app.navigation2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import app.navigation.Screen;
import kotlin.Unit;

public final class MaintenanceNavigateAction implements Function0 {
    public final NavBackStackEntry $entry;
    public final NavController $navController;

    public MaintenanceNavigateAction(NavController navController, NavBackStackEntry navBackStackEntry) {
        this.$navController = navController;
        this.$entry = navBackStackEntry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String route = Screen.Maintenance.route;
        // Variant 0 of NavigatePopUpFunction is built from the stored entry and passed to navigate
        // as the options builder, so the back stack is adjusted relative to that entry.
        NavigatePopUpFunction navigatePopUpFunction = new NavigatePopUpFunction(this.$entry, 0);
        this.$navController.navigate(route, (kotlin.jvm.functions.Function1) navigatePopUpFunction);
        return Unit.INSTANCE;
    }
}
