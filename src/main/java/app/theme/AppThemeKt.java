/*
 * Supplies the app's Compose Material 3 theme and a family of text styles. AppTheme chooses a
 * ColorScheme by platform API level. On API 34 and up it reads the role-named
 * android.R.color.system_* colors. On API 31 to 33 it reads the accent and neutral tonal palettes.
 * Below 31 it reuses the static colorScheme built from ColorTokens, and whichever scheme it chose
 * goes to MaterialTheme with ShapeDefaults.shapes. Each style method resolves a color resource and
 * two ConfigProvider.toDensityScaledSp sizes, then delegates to createTextStyle (font family from
 * ConfigProvider.getStationStyle()) or textStyleFor (font family chosen by
 * ConfigProvider.stationName); every composable method opens and closes its own composer group, so
 * start and end calls must stay paired.
 */
package app.theme;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import androidx.compose.material3.MaterialThemeKt;
import material.f0_2;
import androidx.compose.material3.ColorScheme;
import material.h0_2;
import material.v0_2;

import app.theme.ConfigProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/**
 * Holds only static members: the fallback color scheme, the AppTheme composable and the style
 * helpers, whose methods each take the caller's Composer rather than creating one.
 */
public final class AppThemeKt {
    /**
     * Built once when the class is initialized and reused unchanged by every AppTheme call below
     * API 31; being public static final, any other reader sees this same instance.
     */
    public static final ColorScheme colorScheme;

    static {
        // Read into a local so the same value fills both the first and sixth arguments below;
        // ColorTokens.primaryColor fills the tenth, and every other color slot in this call is 0L.
        long secondaryColor = ColorTokens.secondaryColor;
        colorScheme = h0_2.e(secondaryColor, 0L, 0L, 0L, 0L, secondaryColor, 0L, 0L, 0L, ColorTokens.primaryColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -546, 15);
    }

    /**
     * Picks a color scheme by API level and passes it, with ShapeDefaults.shapes and content, to
     * F0_2.a.
     */
    public static final void AppTheme(boolean dynamicColor, ComposableLambdaImpl content, Composer composer, int changed) {
        ColorScheme dynamicColorScheme;
        // Opens the restart group that endRestartGroup closes at the end; both the skip path and
        // the compose path fall through to that end call, which keeps the composer's group stack
        // balanced.
        Composer restartGroup = composer.startRestartGroup(1581983551);
        // changed | 6 forces bits 1 and 2 on, and masking with 19 keeps bits 0, 1 and 4, so the
        // test holds only when bit 4 of changed is set and bit 0 is clear. For changed = 16: (16 |
        // 6) & 19 = 22 & 19 = 18, so the body is skipped if the composer is also skipping; for
        // changed = 0: 6 & 19 = 2, so the body runs.
        if (((changed | 6) & 19) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // A replace group wraps the API-dependent branch because the LocalContext read and the
            // color lookups happen on some branches and not others; it is closed before
            // MaterialTheme so the theme content sits outside it.
            restartGroup.startReplaceGroup(16750799);
            // The scheme depends only on Build.VERSION.SDK_INT; dynamicColor is not read here. The
            // system_accent and system_neutral ids exist from API 31 and the role-named ids such
            // as system_primary_light from API 34, which is why the two checks are nested.
            if (Build.VERSION.SDK_INT >= 31) {
                // The Context comes from the LocalContext composition local, so it can only be
                // read during composition; it is read only on API 31 and up, and every color
                // lookup below uses it.
                Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                if (Build.VERSION.SDK_INT >= 34) {
                    // Each colorResolver.a call takes the Context and one platform color id and
                    // yields a long; this branch reads light-variant roles plus three dark ones
                    // (primaryDark, surfaceDark, onSurfaceDark).
                    f0_2 colorResolver = f0_2.a;
                    long primaryLight = colorResolver.a(context, android.R.color.system_primary_light);
                    long onPrimaryLight = colorResolver.a(context, android.R.color.system_on_primary_light);
                    long primaryContainerLight = colorResolver.a(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainerLight = colorResolver.a(context, android.R.color.system_on_primary_container_light);
                    long primaryDark = colorResolver.a(context, android.R.color.system_primary_dark);
                    long secondaryLight = colorResolver.a(context, android.R.color.system_secondary_light);
                    long onSecondaryLight = colorResolver.a(context, android.R.color.system_on_secondary_light);
                    long secondaryContainerLight = colorResolver.a(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainerLight = colorResolver.a(context, android.R.color.system_on_secondary_container_light);
                    long tertiaryLight = colorResolver.a(context, android.R.color.system_tertiary_light);
                    long onTertiaryLight = colorResolver.a(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainerLight = colorResolver.a(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainerLight = colorResolver.a(context, android.R.color.system_on_tertiary_container_light);
                    long backgroundLight = colorResolver.a(context, android.R.color.system_background_light);
                    long onBackgroundLight = colorResolver.a(context, android.R.color.system_on_background_light);
                    long surfaceLight = colorResolver.a(context, android.R.color.system_surface_light);
                    long onSurfaceLight = colorResolver.a(context, android.R.color.system_on_surface_light);
                    long surfaceVariantLight = colorResolver.a(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariantLight = colorResolver.a(context, android.R.color.system_on_surface_variant_light);
                    long surfaceDark = colorResolver.a(context, android.R.color.system_surface_dark);
                    long onSurfaceDark = colorResolver.a(context, android.R.color.system_on_surface_dark);
                    long outlineLight = colorResolver.a(context, android.R.color.system_outline_light);
                    long outlineVariantLight = colorResolver.a(context, android.R.color.system_outline_variant_light);
                    // system_primary_light is read a second time; the value fills the twentieth
                    // argument below, the slot accent1Shade600 fills in the API 31 branch, so in
                    // both branches the first and twentieth arguments carry the same color.
                    long primaryLightTint = colorResolver.a(context, android.R.color.system_primary_light);
                    long surfaceBrightLight = colorResolver.a(context, android.R.color.system_surface_bright_light);
                    long surfaceContainerLight = colorResolver.a(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHighLight = colorResolver.a(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighestLight = colorResolver.a(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLowLight = colorResolver.a(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowestLight = colorResolver.a(context, android.R.color.system_surface_container_lowest_light);
                    long surfaceDimLight = colorResolver.a(context, android.R.color.system_surface_dim_light);
                    // Arguments are positional, and the API 31 branch fills the same slots with
                    // tonal equivalents; here the twenty-fifth slot is 0L while that branch passes
                    // neutral2Shade1000, and the two trailing ints also differ between the
                    // branches.
                    dynamicColorScheme = h0_2.e(primaryLight, onPrimaryLight, primaryContainerLight, onPrimaryContainerLight, primaryDark, secondaryLight, onSecondaryLight, secondaryContainerLight, onSecondaryContainerLight, tertiaryLight, onTertiaryLight, tertiaryContainerLight, onTertiaryContainerLight, backgroundLight, onBackgroundLight, surfaceLight, onSurfaceLight, surfaceVariantLight, onSurfaceVariantLight, primaryLightTint, surfaceDark, onSurfaceDark, outlineLight, outlineVariantLight, 0L, surfaceBrightLight, surfaceContainerLight, surfaceContainerHighLight, surfaceContainerHighestLight, surfaceContainerLowLight, surfaceContainerLowestLight, surfaceDimLight, 331350016, 0);
                } else {
                    // Below API 34 the colors come from the tonal palettes instead: accent1,
                    // accent2 and accent3 shades fill the first thirteen slots of the call below,
                    // and neutral2 shades fill most of the rest.
                    f0_2 colorResolver2 = f0_2.a;
                    colorResolver2.a(context, android.R.color.system_neutral1_0);
                    colorResolver2.a(context, android.R.color.system_neutral1_10);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 98.0f);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 96.0f);
                    colorResolver2.a(context, android.R.color.system_neutral1_50);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 94.0f);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 92.0f);
                    colorResolver2.a(context, android.R.color.system_neutral1_100);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 87.0f);
                    colorResolver2.a(context, android.R.color.system_neutral1_200);
                    colorResolver2.a(context, android.R.color.system_neutral1_300);
                    colorResolver2.a(context, android.R.color.system_neutral1_400);
                    colorResolver2.a(context, android.R.color.system_neutral1_500);
                    colorResolver2.a(context, android.R.color.system_neutral1_600);
                    colorResolver2.a(context, android.R.color.system_neutral1_700);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 24.0f);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 22.0f);
                    colorResolver2.a(context, android.R.color.system_neutral1_800);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 17.0f);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 12.0f);
                    colorResolver2.a(context, android.R.color.system_neutral1_900);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 6.0f);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral1_600), 4.0f);
                    colorResolver2.a(context, android.R.color.system_neutral1_1000);
                    long neutral2Shade0 = colorResolver2.a(context, android.R.color.system_neutral2_0);
                    colorResolver2.a(context, android.R.color.system_neutral2_10);
                    // The neutral2Lum values each come from v0_2.a applied to system_neutral2_600;
                    // only the float argument differs between calls, and each name carries its
                    // float, e.g. 98.0f gives neutral2Lum98 and 87.0f gives neutral2Lum87.
                    long neutral2Lum98 = v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 98.0f);
                    long neutral2Lum96 = v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 96.0f);
                    long neutral2Shade50 = colorResolver2.a(context, android.R.color.system_neutral2_50);
                    long neutral2Lum94 = v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 94.0f);
                    long neutral2Lum92 = v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 92.0f);
                    long neutral2Shade100 = colorResolver2.a(context, android.R.color.system_neutral2_100);
                    long neutral2Lum87 = v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 87.0f);
                    long neutral2Shade200 = colorResolver2.a(context, android.R.color.system_neutral2_200);
                    colorResolver2.a(context, android.R.color.system_neutral2_300);
                    colorResolver2.a(context, android.R.color.system_neutral2_400);
                    long neutral2Shade500 = colorResolver2.a(context, android.R.color.system_neutral2_500);
                    colorResolver2.a(context, android.R.color.system_neutral2_600);
                    long neutral2Shade700 = colorResolver2.a(context, android.R.color.system_neutral2_700);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 24.0f);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 22.0f);
                    long neutral2Shade800 = colorResolver2.a(context, android.R.color.system_neutral2_800);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 17.0f);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 12.0f);
                    long neutral2Shade900 = colorResolver2.a(context, android.R.color.system_neutral2_900);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 6.0f);
                    v0_2.a(colorResolver2.a(context, android.R.color.system_neutral2_600), 4.0f);
                    long neutral2Shade1000 = colorResolver2.a(context, android.R.color.system_neutral2_1000);
                    // Only the 0, 100, 200, 600 and 900 shades of accent1 are kept; the 600 shade
                    // is passed twice below, in the first and twentieth slots.
                    long accent1Shade0 = colorResolver2.a(context, android.R.color.system_accent1_0);
                    colorResolver2.a(context, android.R.color.system_accent1_10);
                    colorResolver2.a(context, android.R.color.system_accent1_50);
                    long accent1Shade100 = colorResolver2.a(context, android.R.color.system_accent1_100);
                    long accent1Shade200 = colorResolver2.a(context, android.R.color.system_accent1_200);
                    colorResolver2.a(context, android.R.color.system_accent1_300);
                    colorResolver2.a(context, android.R.color.system_accent1_400);
                    colorResolver2.a(context, android.R.color.system_accent1_500);
                    long accent1Shade600 = colorResolver2.a(context, android.R.color.system_accent1_600);
                    colorResolver2.a(context, android.R.color.system_accent1_700);
                    colorResolver2.a(context, android.R.color.system_accent1_800);
                    long accent1Shade900 = colorResolver2.a(context, android.R.color.system_accent1_900);
                    colorResolver2.a(context, android.R.color.system_accent1_1000);
                    // accent2 and accent3 each keep their 0, 100, 600 and 900 shades, passed in
                    // the order 600, 0, 100, 900 as slots six to nine and ten to thirteen.
                    long accent2Shade0 = colorResolver2.a(context, android.R.color.system_accent2_0);
                    colorResolver2.a(context, android.R.color.system_accent2_10);
                    colorResolver2.a(context, android.R.color.system_accent2_50);
                    long accent2Shade100 = colorResolver2.a(context, android.R.color.system_accent2_100);
                    colorResolver2.a(context, android.R.color.system_accent2_200);
                    colorResolver2.a(context, android.R.color.system_accent2_300);
                    colorResolver2.a(context, android.R.color.system_accent2_400);
                    colorResolver2.a(context, android.R.color.system_accent2_500);
                    long accent2Shade600 = colorResolver2.a(context, android.R.color.system_accent2_600);
                    colorResolver2.a(context, android.R.color.system_accent2_700);
                    colorResolver2.a(context, android.R.color.system_accent2_800);
                    long accent2Shade900 = colorResolver2.a(context, android.R.color.system_accent2_900);
                    colorResolver2.a(context, android.R.color.system_accent2_1000);
                    long accent3Shade0 = colorResolver2.a(context, android.R.color.system_accent3_0);
                    colorResolver2.a(context, android.R.color.system_accent3_10);
                    colorResolver2.a(context, android.R.color.system_accent3_50);
                    long accent3Shade100 = colorResolver2.a(context, android.R.color.system_accent3_100);
                    colorResolver2.a(context, android.R.color.system_accent3_200);
                    colorResolver2.a(context, android.R.color.system_accent3_300);
                    colorResolver2.a(context, android.R.color.system_accent3_400);
                    colorResolver2.a(context, android.R.color.system_accent3_500);
                    long accent3Shade600 = colorResolver2.a(context, android.R.color.system_accent3_600);
                    colorResolver2.a(context, android.R.color.system_accent3_700);
                    colorResolver2.a(context, android.R.color.system_accent3_800);
                    long accent3Shade900 = colorResolver2.a(context, android.R.color.system_accent3_900);
                    colorResolver2.a(context, android.R.color.system_accent3_1000);
                    // neutral2Lum98 fills three slots (fourteenth, sixteenth, twenty-sixth) and
                    // neutral2Shade900 two (fifteenth, seventeenth), so those roles always get
                    // equal colors in this branch.
                    dynamicColorScheme = h0_2.e(accent1Shade600, accent1Shade0, accent1Shade100, accent1Shade900, accent1Shade200, accent2Shade600, accent2Shade0, accent2Shade100, accent2Shade900, accent3Shade600, accent3Shade0, accent3Shade100, accent3Shade900, neutral2Lum98, neutral2Shade900, neutral2Lum98, neutral2Shade900, neutral2Shade100, neutral2Shade700, accent1Shade600, neutral2Shade800, neutral2Shade50, neutral2Shade500, neutral2Shade200, neutral2Shade1000, neutral2Lum98, neutral2Lum94, neutral2Lum92, neutral2Shade100, neutral2Lum96, neutral2Shade0, neutral2Lum87, 62914560, 0);
                }
            } else {
                // Below API 31 no Context is read and the static scheme is used as is.
                dynamicColorScheme = colorScheme;
            }
            // Closes the replace group after whichever branch ran, so every path leaves it
            // balanced before MaterialTheme composes.
            restartGroup.endReplaceGroup();
            // The target is MaterialThemeKt.MaterialTheme, called with the chosen scheme,
            // ShapeDefaults.shapes, null as the third argument and content cast to a two-argument
            // Kotlin function; passing restartGroup makes the content compose inside this restart
            // group.
            MaterialThemeKt.MaterialTheme(dynamicColorScheme, ShapeDefaults.shapes, null, (kotlin.jvm.functions.Function2) content, restartGroup, 3120, 4);
            // Set to true after composing, so the restart action registered below captures true
            // rather than the caller's value; on the skip path the passed value is kept.
            dynamicColor = true;
        }
        // endRestartGroup may return null, in which case no restart action is registered;
        // otherwise the scope is handed a StateUpdateAction built from dynamicColor, content and
        // changed.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // Recomposes the theme with the same arguments
            scope.updateScope(new StateUpdateAction(dynamicColor, content, changed));
        }
    }

    /**
     * Builds a TextStyle whose font family always comes from ConfigProvider.getStationStyle() and
     * whose PlatformTextStyle is created with true; size, weight, line height, color and alignment
     * come from the caller, after the bit-16 check below.
     */
    public static final TextStyle createTextStyle(long fontSize, FontWeight fontStyle, long lineHeight, long color, int textAlign, Composer composer, int defaults) {
        // Each helper in this class uses its own replace-group key, which keeps this helper's
        // group apart from its caller's group.
        composer.startReplaceGroup(-613474623);
        // Bit 0x10 of the defaults mask selects the default alignment
        if ((defaults & 16) != 0) {
            // Callers passing 112 (bits 16, 32, 64) always end with alignment 5 whatever they
            // pass, e.g. kickerStyle's 0 becomes 5; callers passing 96 (bits 32, 64) keep their
            // own value.
            textAlign = 5;
        }
        // Called each time a style is built rather than cached in this class.
        FontFamily stationStyle = ConfigProvider.getStationStyle();
        long unspecified = material.Compiled.textUnitUnspecified();
        PlatformTextStyle platformTextStyle = new PlatformTextStyle(true);
        // createTextStyle and textStyleFor call material.Compiled.textStyle with the same argument
        // order and the same final int, differing only in the font family and PlatformTextStyle
        // flag they pass.
        TextStyle textStyle = material.Compiled.textStyle(color, fontSize, fontStyle, stationStyle, unspecified, textAlign, lineHeight, platformTextStyle, 16088920);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Like createTextStyle, but the font family is chosen from ConfigProvider.stationName,
     * textAlign is used exactly as passed, and bit 128 of defaults decides the PlatformTextStyle
     * flag.
     */
    public static final TextStyle textStyleFor(long fontSize, FontWeight fontStyle, long lineHeight, long color, int textAlign, Composer composer, int defaults) {
        FontFamily stationStyle;
        composer.startReplaceGroup(-1607371418);
        // Java's switch on a String compares with equals, so matching is exact and case-sensitive;
        // a null stationName makes the switch throw NullPointerException, and any unlisted name
        // falls to default.
        String stationName = ConfigProvider.stationName;
        switch (stationName) {
            case "Harbor Wave":
                stationStyle = StateColorSets.headlineStateColors;
                break;
            // Match Hour, Summit Talk and Quiet Valley map to the same set as default, so their
            // cases give the same result as an unlisted name.
            case "Match Hour":
                stationStyle = StateColorSets.onPrimaryStateColors;
                break;
            case "Bright Lights":
                stationStyle = StateColorSets.highlightStateColors;
                break;
            case "Summit Talk":
                stationStyle = StateColorSets.onPrimaryStateColors;
                break;
            case "Quiet Valley":
                stationStyle = StateColorSets.onPrimaryStateColors;
                break;
            case "Sunny Hits":
                stationStyle = StateColorSets.accentStateColors;
                break;
            default:
                stationStyle = StateColorSets.onPrimaryStateColors;
                break;
        }
        long unspecified = material.Compiled.textUnitUnspecified();
        // Every caller in this class passes 224 (bits 128, 64, 32), so the flag is true for each
        // of them; a caller passing 96 would get false.
        PlatformTextStyle platformTextStyle = new PlatformTextStyle((defaults & 128) != 0);
        TextStyle textStyle = material.Compiled.textStyle(color, fontSize, fontStyle, stationStyle, unspecified, textAlign, lineHeight, platformTextStyle, 16088920);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Normal weight, 14 over 16; it passes alignment 0, but mask 112 has bit 16 set, so
     * createTextStyle replaces it with 5.
     */
    public static final TextStyle kickerStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(487660234);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(14, composer), FontWeight.Companion.getNormal(), ConfigProvider.toDensityScaledSp(16, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 0, composer, 112);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bit 2 of defaults picks alignment: defaults = 2 gives 5 and defaults = 0 gives 3; mask 96
     * leaves bit 16 clear, so createTextStyle keeps that choice.
     */
    public static final TextStyle displayStyle(int colorRes, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1394197143);
        int textAlign = (defaults & 2) != 0 ? 5 : 3;
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(16, composer), FontWeight.Companion.getNormal(), ConfigProvider.toDensityScaledSp(18, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), textAlign, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 16 over 20; the 0 alignment becomes 5 because mask 112 includes bit 16.
     */
    public static final TextStyle headlineStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(1035925931);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(16, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(20, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 0, composer, 112);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Passes alignment 5 directly with mask 96, so createTextStyle receives the same size, weight,
     * line height and alignment as from headlineStyle after its bit-16 substitution.
     */
    public static final TextStyle bodyStyleSmall(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(673447870);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(16, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(20, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Light weight, 16 over 18, alignment 5 kept since mask 96 leaves bit 16 clear.
     */
    public static final TextStyle captionStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(209262767);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(16, composer), FontWeight.Companion.getLight(), ConfigProvider.toDensityScaledSp(18, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 12 over 14; alignment ends as 5 through the mask-112 substitution.
     */
    public static final TextStyle mediumStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(877597293);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(12, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(14, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 0, composer, 112);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Light 12 over 16; the 0 alignment is overridden to 5 by mask 112.
     */
    public static final TextStyle quoteStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(262384490);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(12, composer), FontWeight.Companion.getLight(), ConfigProvider.toDensityScaledSp(16, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 0, composer, 112);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Normal 12 over 16 with alignment taken from bit 2 of defaults as in displayStyle, e.g.
     * defaults = 3 has bit 2 set (3 & 2 = 2) and gives 5.
     */
    public static final TextStyle tinyStyle(int colorRes, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(154264105);
        int textAlign = (defaults & 2) != 0 ? 5 : 3;
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(12, composer), FontWeight.Companion.getNormal(), ConfigProvider.toDensityScaledSp(16, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), textAlign, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Normal 11 over 13 with alignment 3, kept because mask 96 leaves bit 16 clear.
     */
    public static final TextStyle navStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(-666748889);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(11, composer), FontWeight.Companion.getNormal(), ConfigProvider.toDensityScaledSp(13, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 3, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Same sizes and weight as navStyle; only the alignment differs, 5 here.
     */
    public static final TextStyle overlineStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(-1723594163);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(11, composer), FontWeight.Companion.getNormal(), ConfigProvider.toDensityScaledSp(13, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Smallest font size among these styles, 10, paired with line height 16 and alignment 3.
     */
    public static final TextStyle lineStyle(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(912482154);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(10, composer), FontWeight.Companion.getNormal(), ConfigProvider.toDensityScaledSp(16, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 3, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Goes through textStyleFor, so the font family follows stationName; bold 14 over 16,
     * alignment 5, and mask 224 turns the platform flag on.
     */
    public static final TextStyle detailStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(-1150769402);
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(14, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(16, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Same arguments as detailStyle except for normal weight.
     */
    public static final TextStyle emphasisStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(-138306311);
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(14, composer), FontWeight.Companion.getNormal(), ConfigProvider.toDensityScaledSp(16, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * The only style here with semi-bold weight; 14 over 16 with alignment 3.
     */
    public static final TextStyle paragraphStyle(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(2122053901);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(14, composer), FontWeight.Companion.getSemiBold(), ConfigProvider.toDensityScaledSp(16, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 3, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Alignment is chosen from bit 2 of defaults (2 gives 5, 0 gives 3) and then used unchanged by
     * textStyleFor; bold 24 over 28.
     */
    public static final TextStyle chipStyle(int colorRes, Composer composer, int defaults) {
        composer.startReplaceGroup(-1316971807);
        int textAlign = (defaults & 2) != 0 ? 5 : 3;
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(24, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(28, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), textAlign, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 14 over 18, alignment 5 kept under mask 96.
     */
    public static final TextStyle eyebrowStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(-1209250363);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(14, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(18, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Gives createTextStyle the same arguments as tinyStyle with bit 2 of defaults clear: normal
     * 12 over 16, alignment 3.
     */
    public static final TextStyle groupTitleStyle(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(-1253777319);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(12, composer), FontWeight.Companion.getNormal(), ConfigProvider.toDensityScaledSp(16, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 3, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 20 over 22; alignment 0 becomes 5 via mask 112. upperStyle passes the same sizes and
     * weight through textStyleFor instead.
     */
    public static final TextStyle valueStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(-1441803809);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(20, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(22, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 0, composer, 112);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * The only medium-weight style; 14 over 20, alignment 5, font family from stationName.
     */
    public static final TextStyle subtitleStyle(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(956605627);
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(14, composer), FontWeight.Companion.getMedium(), ConfigProvider.toDensityScaledSp(20, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 20 over 22 with alignment 5 and the station-chosen family.
     */
    public static final TextStyle upperStyle(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(-1936363846);
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(20, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(22, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 18 over 22 with alignment 3 through textStyleFor; xlStyle uses the same sizes but goes
     * through createTextStyle and ends at alignment 5.
     */
    public static final TextStyle wideStyle(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(24133548);
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(18, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(22, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 3, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 14 over 20, alignment 3, station-chosen family.
     */
    public static final TextStyle rowStyle(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(-1330148432);
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(14, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(20, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 3, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 14 over 16 with alignment 3; detailStyle passes the same sizes and weight with
     * alignment 5.
     */
    public static final TextStyle jumboStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(-771047024);
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(14, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(16, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 3, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 18 over 22 with a fixed family; the 0 alignment becomes 5 under mask 112.
     */
    public static final TextStyle xlStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(-1824339795);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(18, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(22, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 0, composer, 112);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Normal-weight counterpart of xlStyle: 18 over 22, alignment 0 turned into 5.
     */
    public static final TextStyle yearStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(763780582);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(18, composer), FontWeight.Companion.getNormal(), ConfigProvider.toDensityScaledSp(22, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 0, composer, 112);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 16 over 20 with the station-chosen family; headlineStyle has the same sizes but a
     * family from getStationStyle().
     */
    public static final TextStyle zoneStyle(int colorRes, Composer composer) {
        composer.startReplaceGroup(-2004333458);
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(16, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(20, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Bold 14 over 18, alignment 5, station-chosen family, platform flag on via mask 224.
     */
    public static final TextStyle stationBodyStyle(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(-208298953);
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(14, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(18, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Largest font size among these styles, 28 over 32, bold with the station-chosen family.
     */
    public static final TextStyle largeTitleStyle(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(1194680233);
        TextStyle textStyle = textStyleFor(ConfigProvider.toDensityScaledSp(28, composer), FontWeight.Companion.getBold(), ConfigProvider.toDensityScaledSp(32, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 224);
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Normal 14 over 18 with alignment 5 kept under mask 96; it differs from eyebrowStyle only in
     * weight.
     */
    public static final TextStyle smallEmphasisStyle(int colorRes, Composer composer, int changed) {
        composer.startReplaceGroup(-1732402738);
        TextStyle textStyle = createTextStyle(ConfigProvider.toDensityScaledSp(14, composer), FontWeight.Companion.getNormal(), ConfigProvider.toDensityScaledSp(18, composer), androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0), 5, composer, 96);
        composer.endReplaceGroup();
        return textStyle;
    }
}
