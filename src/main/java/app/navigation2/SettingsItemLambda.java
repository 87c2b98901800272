package app.navigation2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.navigation.Screen;
import app.navigation.extensions.NavigationExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings4.SettingsItem;

/**
 * A settings row that leads to another screen: the favourite station opens the station list, the
 * downloaded content the downloads. The other rows act on the settings screen itself.
 */
public final class SettingsItemLambda implements Function1 {
    public final NavController navController;
    public final NavBackStackEntry entry;

    public SettingsItemLambda(NavController navController, NavBackStackEntry entry) {
        this.navController = navController;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsItem item = (SettingsItem) obj;
        if (item != null) {
            switch (item.getType()) {
                case FAVOURITE_STATION:
                    NavigationExtensionsKt.navigateToScreen(this.navController, Screen.Stations);
                    break;
                case DOWNLOADED_CONTENT:
                    NavigationExtensionsKt.navigateToScreen(this.navController, Screen.DownloadedMedia);
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
