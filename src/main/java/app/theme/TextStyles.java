/*
 * Maps each style name to a fixed size, weight, line height and alignment. Every public method
 * goes through the private style helper. It scales both sizes against the current font scale,
 * resolves the color resource and passes the result to AppThemeKt.createTextStyle. Many names
 * share identical numbers, so they look alike now but can each be retuned on their own. All of
 * this reads the composer's density and resources, so each method must run during composition;
 * TextStyleFunctions calls them with the current composer.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.theme.ConfigProvider;

/**
 * The text styles that screens use besides those in AppThemeKt, in the same compiled form. Each
 * is built by AppThemeKt.createTextStyle from a density-scaled size and line height, a weight and
 * the color resource the caller passes; text starts at the start edge (5) unless said otherwise.
 */
public final class TextStyles {

    /**
     * Size and line height are both divided by the same font scale, so their ratio survives. At
     * font scale 1.25, size 16 and line height 20 become 12.8 sp and 16 sp, which the text system
     * scales back to 16 and 20. The composer supplies both the density and the color resource.
     */
    private static TextStyle style(int size, FontWeight weight, int lineHeight, int colorRes, int textAlign, Composer composer) {
        // 96 leaves bit 0x10 clear, so createTextStyle keeps the textAlign given here.
        return AppThemeKt.createTextStyle(ConfigProvider.toDensityScaledSp(size, composer), weight, ConfigProvider.toDensityScaledSp(lineHeight, composer), ColorResources_androidKt.colorResource(colorRes, composer, 0), textAlign, composer, 96);
    }

    /**
     * These five names build the same 16 sp bold style on 20 sp lines; editing one leaves the
     * others unchanged.
     */
    public static final TextStyle titleTextStyle(int colorRes, Composer composer, int changed) {
        return style(16, FontWeight.Companion.getBold(), 20, colorRes, 5, composer);
    }

    public static final TextStyle titleStyle(int colorRes, Composer composer, int changed) {
        return style(16, FontWeight.Companion.getBold(), 20, colorRes, 5, composer);
    }

    public static final TextStyle headerTextStyle(int colorRes, Composer composer, int changed) {
        return style(16, FontWeight.Companion.getBold(), 20, colorRes, 5, composer);
    }

    public static final TextStyle moduleTitleStyle(int colorRes, Composer composer, int changed) {
        return style(16, FontWeight.Companion.getBold(), 20, colorRes, 5, composer);
    }

    public static final TextStyle audioTitleStyle(int colorRes, Composer composer, int changed) {
        return style(16, FontWeight.Companion.getBold(), 20, colorRes, 5, composer);
    }

    /**
     * Seven names share this 14 sp normal style on 18 sp lines, down to textStyleForColor.
     */
    public static final TextStyle bodyTextStyle(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getNormal(), 18, colorRes, 5, composer);
    }

    public static final TextStyle bodyStyle(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getNormal(), 18, colorRes, 5, composer);
    }

    public static final TextStyle regularTextStyle(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getNormal(), 18, colorRes, 5, composer);
    }

    public static final TextStyle descriptionStyle(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getNormal(), 18, colorRes, 5, composer);
    }

    public static final TextStyle colorTextStyle(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getNormal(), 18, colorRes, 5, composer);
    }

    public static final TextStyle coloredTextStyle(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getNormal(), 18, colorRes, 5, composer);
    }

    public static final TextStyle textStyleForColor(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getNormal(), 18, colorRes, 5, composer);
    }

    /**
     * boldStyle and textStyleBold are the 14 sp bold variant of the body size, with the same 18 sp
     * line height.
     */
    public static final TextStyle boldStyle(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getBold(), 18, colorRes, 5, composer);
    }

    public static final TextStyle textStyleBold(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getBold(), 18, colorRes, 5, composer);
    }

    /**
     * Same size and line height as the body styles, with semibold weight.
     */
    public static final TextStyle appFontSemiBold(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getSemiBold(), 18, colorRes, 5, composer);
    }

    /**
     * These five names share the 12 sp medium style on 16 sp lines, down to mediumUpperStyle.
     */
    public static final TextStyle appFontMedium(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getMedium(), 16, colorRes, 5, composer);
    }

    public static final TextStyle moduleInfoStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getMedium(), 16, colorRes, 5, composer);
    }

    public static final TextStyle labelStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getMedium(), 16, colorRes, 5, composer);
    }

    public static final TextStyle sliderCategoryStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getMedium(), 16, colorRes, 5, composer);
    }

    public static final TextStyle mediumUpperStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getMedium(), 16, colorRes, 5, composer);
    }

    /**
     * Seven names share this 12 sp normal style on 16 sp lines, down to statusLeadStyle.
     */
    public static final TextStyle durationTextStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getNormal(), 16, colorRes, 5, composer);
    }

    public static final TextStyle categoryTextStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getNormal(), 16, colorRes, 5, composer);
    }

    public static final TextStyle audioLabelStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getNormal(), 16, colorRes, 5, composer);
    }

    public static final TextStyle moduleCaptionStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getNormal(), 16, colorRes, 5, composer);
    }

    public static final TextStyle footnoteStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getNormal(), 16, colorRes, 5, composer);
    }

    public static final TextStyle featureStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getNormal(), 16, colorRes, 5, composer);
    }

    public static final TextStyle statusLeadStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getNormal(), 16, colorRes, 5, composer);
    }

    /**
     * Differs from statusLeadStyle only in its bold weight, so a lead and head shown together keep
     * the same size and spacing.
     */
    public static final TextStyle statusHeadStyle(int colorRes, Composer composer, int changed) {
        return style(12, FontWeight.Companion.getBold(), 16, colorRes, 5, composer);
    }

    /**
     * Alignment 3 instead of 5, and a 16 sp line height, tighter than the 18 sp the other 14 sp
     * styles use.
     */
    public static final TextStyle buttonTextStyle(int colorRes, Composer composer, int changed) {
        return style(14, FontWeight.Companion.getSemiBold(), 16, colorRes, 3, composer);
    }

    /**
     * Unlike the methods above, this takes no third argument; it gives the same 12 sp medium style
     * as labelStyle.
     */
    public static final TextStyle iconLabelStyle(int colorRes, Composer composer) {
        return style(12, FontWeight.Companion.getMedium(), 16, colorRes, 5, composer);
    }

    /**
     * Also takes no third argument, and matches boldStyle: 14 sp bold on 18 sp lines.
     */
    public static final TextStyle bannerTextStyle(int colorRes, Composer composer) {
        return style(14, FontWeight.Companion.getBold(), 18, colorRes, 5, composer);
    }
}
