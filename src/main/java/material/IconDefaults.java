/*
 * Exposes the icon size token as a constant fixed at class initialisation.
 */
package material;

import tokens.IconTokens;

public final class IconDefaults {
    public static final float iconSize = IconTokens.size;
}
