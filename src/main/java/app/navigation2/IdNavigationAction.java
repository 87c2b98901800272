/*
 * Single-argument callback that turns a Long id into a navigation: kind 0 targets the match detail
 * route and any other kind the section detail route, each with the id in a Bundle and no nav
 * options.
 */
package app.navigation2;

import android.os.Bundle;

import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;

public final class IdNavigationAction implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final androidx.navigation.NavHostController navController;

    public IdNavigationAction(androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.navigation.NavHostController navController = this.navController;
        int kind = this.kind;
        // A null id makes the later unboxing throw a NullPointerException, and a non-Long argument
        // fails this cast with ClassCastException.
        Long id = (Long) obj;
        switch (kind) {
            case 0:
                long matchId = id;
                String matchRoute = Screen.MatchDetail.route;
                Bundle matchArgs = new Bundle();
                // Both branches store the id under the key "id"; for example kind 1 with 15 opens
                // section detail with id 15.
                matchArgs.putLong("id", matchId);
                NavigationExtensionsKt.navigateWithArgs(navController, matchRoute, matchArgs, null);
                break;
            default:
                long sectionId = id;
                String sectionRoute = Screen.SectionDetail.route;
                Bundle sectionArgs = new Bundle();
                sectionArgs.putLong("id", sectionId);
                NavigationExtensionsKt.navigateWithArgs(navController, sectionRoute, sectionArgs, null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
