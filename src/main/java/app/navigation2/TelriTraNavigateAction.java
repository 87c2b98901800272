/*
 * Navigates to the TelriTra route with the given id packed into a Bundle under the key "id".
 */
package app.navigation2;

import android.os.Bundle;
import androidx.navigation.NavController;
import app.navigation.Screen;
import app.navigation.extensions.NavigationExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TelriTraNavigateAction implements Function1 {
    public final NavController navController;

    public TelriTraNavigateAction(NavController navController) {
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object id) {
        // The argument must be a Long; anything else fails this cast, and a null argument fails on
        // unboxing.
        long longValue = ((Long) id).longValue();
        String route = Screen.TelriTra.route;
        Bundle bundle = new Bundle();
        // The destination reads its argument under the key "id", so this key must match what that
        // screen expects.
        bundle.putLong("id", longValue);
        Unit unit = Unit.INSTANCE;
        // The route, the bundle and a null last argument are passed to navigateWithArgs, which
        // performs the navigation.
        NavigationExtensionsKt.navigateWithArgs(this.navController, route, bundle, null);
        return Unit.INSTANCE;
    }
}
