package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * The theme's part of the app's config holder: the current station's name, the font family it
 * picks, and sizes in sp that ignore the user's font scale, in the compiled form the theme's
 * style functions call.
 */
public final class ConfigProvider {
    // Name of the station whose fonts are currently shown
    public static String stationName = "";

    private ConfigProvider() {
    }

    // Size in sp that ignores the user's font scale
    public static long toDensityScaledSp(int size, Composer composer) {
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        return TextUnitKt.getSp(size / density.getFontScale());
    }

    /**
     * Matching is exact and case-sensitive. An empty or unknown station name falls back to the
     * standard family, as in AppThemeKt.textStyleFor.
     */
    public static FontFamily getStationStyle() {
        switch (stationName) {
            case "Harbor Wave":
                return StateColorSets.headlineStateColors;
            case "Bright Lights":
                return StateColorSets.highlightStateColors;
            case "Sunny Hits":
                return StateColorSets.accentStateColors;
            default:
                return StateColorSets.onPrimaryStateColors;
        }
    }
}
