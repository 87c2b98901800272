package app.navigation2;

import app.profile.ProfileScreen;

/**
 * Same shape as DefaultScreenLambda, but it shows app.profile.ProfileScreen, a different class
 * with the same simple name.
 */
public final class AltScreenLambda implements Sg.r_2 {

    public static final AltScreenLambda INSTANCE = new AltScreenLambda();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        E.m_2 composable = (E.m_2) obj;
        androidx.navigation.NavBackStackEntry noName_0 = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        A1.e_2.a((Number) obj4, composable, "$this$composable", noName_0, "it");
        ProfileScreen.Content(null, null, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
