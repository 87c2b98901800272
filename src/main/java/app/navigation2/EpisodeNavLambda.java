/*
 * Turns a module click into navigation to the episode detail screen, with the id serialized as
 * JSON episode arguments.
 */
package app.navigation2;

import android.os.Bundle;
import androidx.navigation.NavController;
import app.navigation.Screen;
import app.navigation.extensions.NavigationExtensionsKt;
import es.raltalix.project.android.navigation.argument.EpisodeArguments;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A module's click (id, title): opens the episode detail for that id.
 */
public final class EpisodeNavLambda implements Function2 {
    public final NavController navController;

    public EpisodeNavLambda(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object id, Object title) {
        // Uses the same episode_args key that the deep-link path writes.
        Bundle args = new Bundle();
        // The id must arrive as a boxed Integer, which is widened to long (for example 42 becomes
        // 42L). The flag here is false, whereas the deep-link path passes true.
        args.putString("episode_args", new EpisodeArguments(((Integer) id).longValue(), false).toJson());
        // Null options give the default navigation behaviour.
        NavigationExtensionsKt.navigateWithArgs(this.navController, Screen.EpisodeDetail.route, args, null);
        return Unit.INSTANCE;
    }
}
