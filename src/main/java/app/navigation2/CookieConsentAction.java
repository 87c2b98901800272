/*
 * Single-argument callback that routes on a Boolean: false opens the onboarding route with a
 * bundled web view argument, true opens the cookies route, and both hand the stored back stack
 * entry to a nav options builder.
 */
package app.navigation2;

import android.os.Bundle;

import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;
import es.raltalix.project.android.navigation.argument.WebViewArguments;

public final class CookieConsentAction implements kotlin.jvm.functions.Function1 {

    public final androidx.navigation.NavHostController navController;

    public final androidx.navigation.NavBackStackEntry backStackEntry;

    public CookieConsentAction(androidx.navigation.NavHostController navController, androidx.navigation.NavBackStackEntry backStackEntry) {
        this.navController = navController;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails here with a NullPointerException on unboxing, before any
        // navigation happens.
        boolean isAgreeToTerms = (Boolean) obj;
        androidx.navigation.NavHostController navController = this.navController;
        androidx.navigation.NavBackStackEntry navBackStackEntry = this.backStackEntry;
        if (!isAgreeToTerms) {
            String route = Screen.OnBoarding.route;
            Bundle bundle = new Bundle();
            // The WebViewArguments title and address travel as JSON, from toJson, under the key
            // "web_view_args" in the bundle.
            bundle.putString("web_view_args", new WebViewArguments("COND. LEGALES Y CONTACTO", "https://www.station.example/page/aviso-legal.html").toJson());
            NavigationExtensionsKt.navigateWithArgs(navController, route, bundle, androidx.navigation.NavOptionsBuilderKt.navOptions((kotlin.jvm.functions.Function1) new MultiActionFunction1(navBackStackEntry, 0)));
        } else {
            // Here the options builder is a NavigateAndCompareFunction of kind 0 rather than a
            // MultiActionFunction1.
            navController.navigate(Screen.Cookies.route, (kotlin.jvm.functions.Function1) new NavigateAndCompareFunction(navBackStackEntry, 0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
