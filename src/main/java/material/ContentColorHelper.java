/*
 * Builds a ContentColors value from the current local content color and the color scheme, caching
 * a base instance on the scheme.
 */
package material;

import graphics.Color;

import runtime.Composer;
import runtime.CompositionLocal;

public final class ContentColorHelper {
    public static ContentColors contentColor(long contentColor, long disabledColor, Composer composer, int i) {
        CompositionLocal localColor = ContentColorKt.localContentColor;
        long currentColor = ((Color) composer.consume(localColor)).value;
        // Bit 2 of i replaces disabledColor with Color.Unspecified, whatever the caller passed.
        if ((i & 4) != 0) {
            disabledColor = Color.Unspecified;
        }
        long fadedColor = Color.copyWithAlpha(currentColor, 0.38f);
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.localColorScheme);
        long schemeColor = ((Color) composer.consume(localColor)).value;
        // Created only when the scheme has none cached; later calls reuse it as the base for copy.
        ContentColors colors = scheme.cachedContentColors;
        if (colors == null) {
            long transparent = Color.Transparent;
            colors = new ContentColors(transparent, schemeColor, transparent, Color.copyWithAlpha(schemeColor, 0.38f));
            scheme.cachedContentColors = colors;
        }
        return colors.copy(contentColor, currentColor, disabledColor, fadedColor);
    }
}
