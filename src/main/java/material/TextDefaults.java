/*
 * Holds the surface-size default and resolves a TextStyleSet for the current color scheme. It
 * caches one token-derived base set on the scheme and overrides only what the caller specifies.
 */
package material;

import graphics.Color;

import runtime.Composer;

import tokens.ColorKeyTokens;
import tokens.HorizontalPaddingTokens;
import tokens.SurfaceTokens;
import tokens.VerticalPaddingTokens;

public final class TextDefaults {
    public static final float defaultSize = SurfaceTokens.size;

    static {
        int horizontalPadding = HorizontalPaddingTokens.padding;
        int verticalPadding = VerticalPaddingTokens.padding;
    }

    /**
     * onSurface1 is the only color the caller supplies; the other four slots are tested against
     * Color.Unspecified.
     */
    public static TextStyleSet styleFor(long onSurface1, Composer composer) {
        long unspecified = Color.Unspecified;
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.localColorScheme);
        TextStyleSet cached = scheme.cachedTextStyleSet;
        // Built from the scheme's Surface color and the SurfaceTokens colors only when nothing is
        // cached, so the token lookups run once per scheme.
        if (cached == null) {
            float size = SurfaceTokens.size;
            long surface = ColorSchemeKt.fromToken(scheme, ColorKeyTokens.Surface);
            long content = ColorSchemeKt.fromToken(scheme, SurfaceTokens.contentColor);
            long disabledContainer = ColorSchemeKt.fromToken(scheme, SurfaceTokens.disabledContainerColor);
            long disabledContent = ColorSchemeKt.fromToken(scheme, SurfaceTokens.disabledContentColor);
            long border = ColorSchemeKt.fromToken(scheme, SurfaceTokens.borderColor);
            cached = new TextStyleSet(surface, content, disabledContainer, disabledContent, border);
            scheme.cachedTextStyleSet = cached;
        }
        // 16L is the unspecified color; fall back to the scheme's cached value
        long containerColor = onSurface1 != 16L ? onSurface1 : cached.containerColor;
        // The same test is applied to Color.Unspecified for the content, disabled and border
        // slots, so their results depend only on that constant and the cache.
        long contentColor = unspecified != 16L ? unspecified : cached.contentColor;
        long disabledContainerColor = unspecified != 16L ? unspecified : cached.disabledContainerColor;
        long disabledContentColor = unspecified != 16L ? unspecified : cached.disabledContentColor;
        long borderColor = unspecified == 16L ? cached.borderColor : unspecified;

        TextStyleSet buttonColors = new TextStyleSet(containerColor, contentColor, disabledContainerColor, disabledContentColor, borderColor);
        return buttonColors;
    }
}
