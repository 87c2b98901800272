/*
 * Builds eight Compose font families from bundled font resources, then exposes four of them again
 * under a second name. Each entry is one FontLoader.load call with a resource id, a
 * TypefaceWeight, a style of 0 or 1 and the constant 8. Every field is static final and is set in
 * declaration order during class initialization. The four alias fields at the end therefore read
 * families that are already built, and they hold those same objects rather than copies. The
 * families differ in which weights and styles they list, and that decides which fonts FontFamily
 * matching can return for a request.
 */
package app.theme;

import androidx.compose.ui.text.font.FontFamilyKt;
import fontloading.FontLoader;
import androidx.compose.ui.text.font.FontFamily;
import fonts.TypefaceWeight;

// Font families assembled from bundled font resources; style 0 or 1 per weight.
public final class StateColorSets {

    /**
     * Eighteen entries: style 0 and style 1 for each weight from w100 to w900. Every entry
     * passes 8 as the last argument. All eight families load while the class initializes, so a failing
     * load surfaces as ExceptionInInitializerError on first use.
     */
    public static final FontFamily primaryStateColors = FontFamilyKt
			.FontFamily(
					FontLoader
							.load(
									2131296373, TypefaceWeight.w100, 0, 8
							),
					FontLoader
							.load(
									2131296374, TypefaceWeight.w100, 1, 8
							),
					FontLoader
							.load(
									2131296363, TypefaceWeight.w200, 0, 8
							),
					FontLoader
							.load(
									2131296364, TypefaceWeight.w200, 1, 8
							),
					FontLoader
							.load(
									2131296366, TypefaceWeight.w300, 0, 8
							),
					FontLoader
							.load(
									2131296367, TypefaceWeight.w300, 1, 8
							),
					FontLoader
							.load(
									2131296370, TypefaceWeight.w400, 0, 8
							),
					FontLoader
							.load(
									2131296365, TypefaceWeight.w400, 1, 8
							),
					// medium weight: the w500 pair
					FontLoader
							.load(
									2131296368, TypefaceWeight.w500, 0, 8
							),
					FontLoader
							.load(
									2131296369, TypefaceWeight.w500, 1, 8
							),
					FontLoader
							.load(
									2131296371, TypefaceWeight.w600, 0, 8
							),
					FontLoader
							.load(
									2131296372, TypefaceWeight.w600, 1, 8
							),
					FontLoader
							.load(
									2131296341, TypefaceWeight.w700, 0, 8
							),
					FontLoader
							.load(
									2131296342, TypefaceWeight.w700, 1, 8
							),
					FontLoader
							.load(
									2131296361, TypefaceWeight.w800, 0, 8
							),
					FontLoader
							.load(
									2131296362, TypefaceWeight.w800, 1, 8
							),
					FontLoader
							.load(
									2131296339, TypefaceWeight.w900, 0, 8
							),
					FontLoader
							.load(
									2131296340, TypefaceWeight.w900, 1, 8
							)
			);
    
	
    /**
     * Same layout as primaryStateColors: eighteen entries from w100 to w900 in both styles, each
     * passing 8. Only the resource ids differ.
     */
    public static final FontFamily secondaryStateColors = FontFamilyKt
			.FontFamily(
					FontLoader
							.load(
									2131296359, TypefaceWeight.w100, 0, 8
							),
					FontLoader
							.load(
									2131296360, TypefaceWeight.w100, 1, 8
							),
					FontLoader
							.load(
									2131296349, TypefaceWeight.w200, 0, 8
							),
					FontLoader
							.load(
									2131296350, TypefaceWeight.w200, 1, 8
							),
					FontLoader
							.load(
									2131296352, TypefaceWeight.w300, 0, 8
							),
					FontLoader
							.load(
									2131296353, TypefaceWeight.w300, 1, 8
							),
					FontLoader
							.load(
									2131296356, TypefaceWeight.w400, 0, 8
							),
					FontLoader
							.load(
									2131296351, TypefaceWeight.w400, 1, 8
							),
					// medium weight: the w500 pair
					FontLoader
							.load(
									2131296354, TypefaceWeight.w500, 0, 8
							),
					FontLoader
							.load(
									2131296355, TypefaceWeight.w500, 1, 8
							),
					FontLoader
							.load(
									2131296357, TypefaceWeight.w600, 0, 8
							),
					FontLoader
							.load(
									2131296358, TypefaceWeight.w600, 1, 8
							),
					FontLoader
							.load(
									2131296345, TypefaceWeight.w700, 0, 8
							),
					FontLoader
							.load(
									2131296346, TypefaceWeight.w700, 1, 8
							),
					FontLoader
							.load(
									2131296347, TypefaceWeight.w800, 0, 8
							),
					FontLoader
							.load(
									2131296348, TypefaceWeight.w800, 1, 8
							),
					FontLoader
							.load(
									2131296343, TypefaceWeight.w900, 0, 8
							),
					FontLoader
							.load(
									2131296344, TypefaceWeight.w900, 1, 8
							)
			);
	
    /**
     * Eighteen entries in both styles from w100 to w900. Like the two families above, the middle
     * pair names w500 and passes 8, so no entry here falls back to the loader default.
     */
    public static final FontFamily surfaceStateColors = FontFamilyKt
			.FontFamily(
					FontLoader
							.load(
									2131296272, TypefaceWeight.w100, 0, 8
							),
					FontLoader
							.load(
									2131296273, TypefaceWeight.w100, 1, 8
							),
					FontLoader
							.load(
									2131296262, TypefaceWeight.w200, 0, 8
							),
					FontLoader
							.load(
									2131296263, TypefaceWeight.w200, 1, 8
							),
					FontLoader
							.load(
									2131296265, TypefaceWeight.w300, 0, 8
							),
					FontLoader
							.load(
									2131296266, TypefaceWeight.w300, 1, 8
							),
					FontLoader
							.load(
									2131296269, TypefaceWeight.w400, 0, 8
							),
					FontLoader
							.load(
									2131296264, TypefaceWeight.w400, 1, 8
							),
					FontLoader
							.load(
									2131296267, TypefaceWeight.w500, 0, 8
							),
					FontLoader
							.load(
									2131296268, TypefaceWeight.w500, 1, 8
							),
					FontLoader
							.load(
									2131296270, TypefaceWeight.w600, 0, 8
							),
					FontLoader
							.load(
									2131296271, TypefaceWeight.w600, 1, 8
							),
					FontLoader
							.load(
									2131296258, TypefaceWeight.w700, 0, 8
							),
					FontLoader
							.load(
									2131296259, TypefaceWeight.w700, 1, 8
							),
					FontLoader
							.load(
									2131296260, TypefaceWeight.w800, 0, 8
							),
					FontLoader
							.load(
									2131296261, TypefaceWeight.w800, 1, 8
							),
					FontLoader
							.load(
									2131296256, TypefaceWeight.w900, 0, 8
							),
					FontLoader
							.load(
									2131296257, TypefaceWeight.w900, 1, 8
							)
			);

    /**
     * Sixteen entries, with both styles for each weight from w200 to w900 and no w100 pair. A w100
     * request can only be met by a heavier listed font, the nearest being w200. The ids do not
     * follow weight order here: the w400 pair is 2131296294 then 2131296289. Check each id against
     * its weight and style rather than inferring it from its neighbours.
     */
    public static final FontFamily secondaryStateColors2 = FontFamilyKt
			.FontFamily(
					FontLoader
							.load(
									2131296287, TypefaceWeight.w200, 0, 8
							),
					FontLoader
							.load(
									2131296288, TypefaceWeight.w200, 1, 8
							),
					FontLoader
							.load(
									2131296290, TypefaceWeight.w300, 0, 8
							),
					FontLoader
							.load(
									2131296291, TypefaceWeight.w300, 1, 8
							),
					FontLoader
							.load(
									2131296294, TypefaceWeight.w400, 0, 8
							),
					FontLoader
							.load(
									2131296289, TypefaceWeight.w400, 1, 8
							),
					FontLoader
							.load(
									2131296292, TypefaceWeight.w500, 0, 8
							),
					FontLoader
							.load(
									2131296293, TypefaceWeight.w500, 1, 8
							),
					FontLoader
							.load(
									2131296295, TypefaceWeight.w600, 0, 8
							),
					FontLoader
							.load(
									2131296296, TypefaceWeight.w600, 1, 8
							),
					FontLoader
							.load(
									2131296283, TypefaceWeight.w700, 0, 8
							),
					FontLoader
							.load(
									2131296284, TypefaceWeight.w700, 1, 8
							),
					FontLoader
							.load(
									2131296285, TypefaceWeight.w800, 0, 8
							),
					FontLoader
							.load(
									2131296286, TypefaceWeight.w800, 1, 8
							),
					FontLoader
							.load(
									2131296281, TypefaceWeight.w900, 0, 8
							),
					FontLoader
							.load(
									2131296282, TypefaceWeight.w900, 1, 8
							)
			);

    /**
     * Seven entries, all style 0, one for each weight from w200 to w800, with no style 1 font and
     * no w100 or w900. A style 1 request can therefore only receive one of these style 0 fonts. A
     * w900 request gets the nearest listed weight, w800. The ids are not in weight order: w400 is
     * 2131296279 and w500 is 2131296278. Keep each id beside its weight when editing.
     * accentStateColors points at this same object.
     */
    public static final FontFamily tertiaryStateColors = FontFamilyKt
			.FontFamily(
					FontLoader
							.load(
									2131296276, TypefaceWeight.w200, 0, 8
							),
					FontLoader
							.load(
									2131296277, TypefaceWeight.w300, 0, 8
							),
					FontLoader
							.load(
									2131296279, TypefaceWeight.w400, 0, 8
							),
					FontLoader
							.load(
									2131296278, TypefaceWeight.w500, 0, 8
							),
					FontLoader
							.load(
									2131296280, TypefaceWeight.w600, 0, 8
							),
					FontLoader
							.load(
									2131296274, TypefaceWeight.w700, 0, 8
							),
					FontLoader
							.load(
									2131296275, TypefaceWeight.w800, 0, 8
							)
			);

	/**
	 * Seventeen entries: w100 appears only in style 0, while w200 through w900 each have both
	 * styles. A style 1 request at w100 must be met either by the style 0 w100 font or by a style
	 * 1 font of another weight. The w100 id, 2131296322, sits above the rest of this family's ids
	 * rather than next to 2131296312 for w200, so read the ids entry by entry.
	 */
	public static final FontFamily errorStateColors = FontFamilyKt
			.FontFamily(
					FontLoader
							.load(
									2131296322, TypefaceWeight.w100, 0, 8
							),
					FontLoader
							.load(
									2131296312, TypefaceWeight.w200, 0, 8
							),
					FontLoader
							.load(
									2131296313, TypefaceWeight.w200, 1, 8
							),
					FontLoader
							.load(
									2131296315, TypefaceWeight.w300, 0, 8
							),
					FontLoader
							.load(
									2131296316, TypefaceWeight.w300, 1, 8
							),
					FontLoader
							.load(
									2131296319, TypefaceWeight.w400, 0, 8
							),
					FontLoader
							.load(
									2131296314, TypefaceWeight.w400, 1, 8
							),
					FontLoader
							.load(
									2131296317, TypefaceWeight.w500, 0, 8
							),
					FontLoader
							.load(
									2131296318, TypefaceWeight.w500, 1, 8
							),
					FontLoader
							.load(
									2131296320, TypefaceWeight.w600, 0, 8
							),
					FontLoader
							.load(
									2131296321, TypefaceWeight.w600, 1, 8
							),
					FontLoader
							.load(
									2131296308, TypefaceWeight.w700, 0, 8
							),
					FontLoader
							.load(
									2131296309, TypefaceWeight.w700, 1, 8
							),
					FontLoader
							.load(
									2131296310, TypefaceWeight.w800, 0, 8
							),
					FontLoader
							.load(
									2131296311, TypefaceWeight.w800, 1, 8
							),
					FontLoader
							.load(
									2131296306, TypefaceWeight.w900, 0, 8
							),
					FontLoader
							.load(
									2131296307, TypefaceWeight.w900, 1, 8
							)
			);

    /**
     * Fourteen entries, with both styles for w300 through w900 and nothing lighter. Requests for
     * w100 or w200 can only be met by fonts of w300 or heavier, the nearest being w300. The w400
     * pair is the only place where style 1 is listed before style 0. Each entry still declares its
     * own weight and style. highlightStateColors shares this object.
     */
    public static final FontFamily outlineStateColors = FontFamilyKt
			.FontFamily(
					FontLoader
							.load(
									2131296332, TypefaceWeight.w300, 0, 8
							),
					FontLoader
							.load(
									2131296333, TypefaceWeight.w300, 1, 8
							),
					FontLoader
							.load(
									2131296331, TypefaceWeight.w400, 1, 8
							),
					FontLoader
							.load(
									2131296336, TypefaceWeight.w400, 0, 8
							),
					FontLoader
							.load(
									2131296334, TypefaceWeight.w500, 0, 8
							),
					FontLoader
							.load(
									2131296335, TypefaceWeight.w500, 1, 8
							),
					FontLoader
							.load(
									2131296337, TypefaceWeight.w600, 0, 8
							),
					FontLoader
							.load(
									2131296338, TypefaceWeight.w600, 1, 8
							),
					FontLoader
							.load(
									2131296327, TypefaceWeight.w700, 0, 8
							),
					FontLoader
							.load(
									2131296328, TypefaceWeight.w700, 1, 8
							),
					FontLoader
							.load(
									2131296329, TypefaceWeight.w800, 0, 8
							),
					FontLoader
							.load(
									2131296330, TypefaceWeight.w800, 1, 8
							),
					FontLoader
							.load(
									2131296325, TypefaceWeight.w900, 0, 8
							),
					FontLoader
							.load(
									2131296326, TypefaceWeight.w900, 1, 8
							)
			);
    
	/**
	 * Nine entries, style 0 only, exactly one for each weight from w100 to w900. Every weight has
	 * a direct match, while a style 1 request can only receive one of these style 0 fonts.
	 */
	public static final FontFamily disabledStateColors = FontFamilyKt
			.FontFamily(
					FontLoader
							.load(
									2131296305, TypefaceWeight.w100, 0, 8
							),
					FontLoader
							.load(
									2131296300, TypefaceWeight.w200, 0, 8
							),
					FontLoader
							.load(
									2131296301, TypefaceWeight.w300, 0, 8
							),
					FontLoader
							.load(
									2131296303, TypefaceWeight.w400, 0, 8
							),
					FontLoader
							.load(
									2131296302, TypefaceWeight.w500, 0, 8
							),
					FontLoader
							.load(
									2131296304, TypefaceWeight.w600, 0, 8
							),
					FontLoader
							.load(
									2131296298, TypefaceWeight.w700, 0, 8
							),
					FontLoader
							.load(
									2131296299, TypefaceWeight.w800, 0, 8
							),
					FontLoader
							.load(
									2131296297, TypefaceWeight.w900, 0, 8
							)
			);



    /*
     * The four families the station styles pick (AppThemeKt.textStyleFor,
     * ConfigProvider.getStationStyle): the standard one, and one each for the three stations with
     * a family of their own.
     */
    public static final FontFamily onPrimaryStateColors = primaryStateColors;

    /**
     * Holds the same FontFamily object as secondaryStateColors, not a copy. The two compare equal
     * by reference and share its eighteen entries, w100 to w900 in both styles.
     */
    public static final FontFamily headlineStateColors = secondaryStateColors;

    /**
     * Same object as outlineStateColors, so text styled through this name has no font lighter than
     * w300. Requests for w100 or w200 receive a w300 or heavier font.
     */
    public static final FontFamily highlightStateColors = outlineStateColors;

    /**
     * Same object as tertiaryStateColors, which lists style 0 only from w200 to w800, so style 1
     * text through this name is set in a style 0 font.
     */
    public static final FontFamily accentStateColors = tertiaryStateColors;
}
