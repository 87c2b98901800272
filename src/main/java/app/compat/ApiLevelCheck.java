package app.compat;

import android.os.Build;

/**
 * Evaluated once, when the class loads.
 */
public final class ApiLevelCheck {

    /**
     * A level 34 check for [Build.VERSION.SDK_INT].
     */
    public static final boolean isAtLeastApi34 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

}
