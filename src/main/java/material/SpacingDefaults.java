/*
 * Publishes horizontal and vertical gaps copied from SpacingTokens when the class initialises.
 * TwoPaneMeasurePolicy uses verticalGap as a floor for the left pane's width.
 */
package material;

import tokens.SpacingTokens;

public final class SpacingDefaults {
    public static final float horizontalGap;
    public static final float verticalGap;

    static {
        float baseGap = SpacingTokens.baseGap;
        horizontalGap = SpacingTokens.horizontalGap;
        verticalGap = SpacingTokens.verticalGap;
    }
}
