package app.navigation2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

/**
 * The suggest-update screen's dismissal: kind 0 goes on from the launcher as its finish callback
 * does (CookieConsentAction), with the Boolean the screen hands over.
 */
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object navController;
    public final Object entry;

    public DispatchLambda(int kind, Object navController, Object entry) {
        this.kind = kind;
        this.navController = navController;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        return new CookieConsentAction((NavHostController) this.navController, (NavBackStackEntry) this.entry).invoke(obj);
    }
}
