/*
 * Gives Kotlin screens the theme's text styles. Each one-argument function hands its color
 * resource id and the current composer to the AppThemeKt or TextStyles method of the same name,
 * which builds the style during composition. The builders near the end take ready-made sizes and a
 * Color instead: they get a base style from AppThemeKt with both sizes passed as 0L, then set the
 * real font size and line height with copy. Every function reads currentComposer, so each must be
 * called from a composable. Some names exist twice (boldStyle, groupTitleStyle, captionStyle), and
 * Kotlin picks the one whose parameter list matches the call.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// The text styles for Kotlin callers: each hands the color resource on to the compiled-form style
// of the same name in AppThemeKt or TextStyles.

@Composable
fun kickerStyle(textColor: Int): TextStyle = AppThemeKt.kickerStyle(textColor, currentComposer)

/**
 * The trailing numbers given here and in the other AppThemeKt calls are passed on exactly as
 * written; changing one changes what AppThemeKt receives for every caller of that style.
 */
@Composable
fun displayStyle(textColor: Int): TextStyle = AppThemeKt.displayStyle(textColor, currentComposer, 0, 2)

@Composable
fun headlineStyle(textColor: Int): TextStyle = AppThemeKt.headlineStyle(textColor, currentComposer)

@Composable
fun bodyStyleSmall(textColor: Int): TextStyle = AppThemeKt.bodyStyleSmall(textColor, currentComposer, 0)

/**
 * The five-argument captionStyle at the end has the same name; a call with a single Int resolves
 * to this one.
 */
@Composable
fun captionStyle(textColor: Int): TextStyle = AppThemeKt.captionStyle(textColor, currentComposer)

@Composable
fun mediumStyle(textColor: Int): TextStyle = AppThemeKt.mediumStyle(textColor, currentComposer)

@Composable
fun quoteStyle(textColor: Int): TextStyle = AppThemeKt.quoteStyle(textColor, currentComposer)

@Composable
fun tinyStyle(textColor: Int): TextStyle = AppThemeKt.tinyStyle(textColor, currentComposer, 0, 2)

@Composable
fun navStyle(textColor: Int): TextStyle = AppThemeKt.navStyle(textColor, currentComposer)

@Composable
fun overlineStyle(textColor: Int): TextStyle = AppThemeKt.overlineStyle(textColor, currentComposer)

@Composable
fun detailStyle(textColor: Int): TextStyle = AppThemeKt.detailStyle(textColor, currentComposer)

@Composable
fun emphasisStyle(textColor: Int): TextStyle = AppThemeKt.emphasisStyle(textColor, currentComposer)

// The same two on the color resource itself, as the player's list titles call them.

@Composable
@JvmName("detailStyleOfColor")
fun Int.detailStyle(): TextStyle = detailStyle(this)

/**
 * As with the detailStyle extension above, the JvmName is needed because on the JVM an Int
 * extension and a function with one Int parameter have the same signature, so this would otherwise
 * clash with emphasisStyle(textColor).
 */
@Composable
@JvmName("emphasisStyleOfColor")
fun Int.emphasisStyle(): TextStyle = emphasisStyle(this)

@Composable
fun paragraphStyle(textColor: Int): TextStyle = AppThemeKt.paragraphStyle(textColor, currentComposer, 0)

@Composable
fun chipStyle(textColor: Int): TextStyle = AppThemeKt.chipStyle(textColor, currentComposer, 2)

@Composable
fun eyebrowStyle(textColor: Int): TextStyle = AppThemeKt.eyebrowStyle(textColor, currentComposer)

/**
 * The five-argument groupTitleStyle at the end has the same name; a call with one Int selects this
 * color-resource form.
 */
@Composable
fun groupTitleStyle(textColor: Int): TextStyle = AppThemeKt.groupTitleStyle(textColor, currentComposer, 0)

@Composable
fun subtitleStyle(textColor: Int): TextStyle = AppThemeKt.subtitleStyle(textColor, currentComposer, 0)

@Composable
fun upperStyle(textColor: Int): TextStyle = AppThemeKt.upperStyle(textColor, currentComposer, 0)

@Composable
fun wideStyle(textColor: Int): TextStyle = AppThemeKt.wideStyle(textColor, currentComposer, 0)

@Composable
fun rowStyle(textColor: Int): TextStyle = AppThemeKt.rowStyle(textColor, currentComposer, 0)

@Composable
fun jumboStyle(textColor: Int): TextStyle = AppThemeKt.jumboStyle(textColor, currentComposer)

@Composable
fun yearStyle(textColor: Int): TextStyle = AppThemeKt.yearStyle(textColor, currentComposer)

@Composable
fun zoneStyle(textColor: Int): TextStyle = AppThemeKt.zoneStyle(textColor, currentComposer)

/**
 * From here down the styles come from TextStyles, which resolves textColor with colorResource, so
 * it must be a color resource id, not a packed ARGB value. Sizes there ignore the font scale:
 * titleTextStyle is 16 sp bold on 20 sp lines and draws the same at any system text size.
 */
@Composable
fun titleTextStyle(textColor: Int): TextStyle = TextStyles.titleTextStyle(textColor, currentComposer, 0)

@Composable
fun titleStyle(textColor: Int): TextStyle = TextStyles.titleStyle(textColor, currentComposer, 0)

@Composable
fun headerTextStyle(textColor: Int): TextStyle = TextStyles.headerTextStyle(textColor, currentComposer, 0)

@Composable
fun moduleTitleStyle(textColor: Int): TextStyle = TextStyles.moduleTitleStyle(textColor, currentComposer, 0)

@Composable
fun audioTitleStyle(textColor: Int): TextStyle = TextStyles.audioTitleStyle(textColor, currentComposer, 0)

/**
 * bodyTextStyle, bodyStyle, regularTextStyle, descriptionStyle, colorTextStyle, coloredTextStyle
 * and textStyleForColor all give the same 14 sp normal style on 18 sp lines, so swapping one for
 * another changes nothing visible.
 */
@Composable
fun bodyTextStyle(textColor: Int): TextStyle = TextStyles.bodyTextStyle(textColor, currentComposer, 0)

@Composable
fun bodyStyle(textColor: Int): TextStyle = TextStyles.bodyStyle(textColor, currentComposer, 0)

@Composable
fun regularTextStyle(textColor: Int): TextStyle = TextStyles.regularTextStyle(textColor, currentComposer, 0)

@Composable
fun descriptionStyle(textColor: Int): TextStyle = TextStyles.descriptionStyle(textColor, currentComposer, 0)

@Composable
fun colorTextStyle(textColor: Int): TextStyle = TextStyles.colorTextStyle(textColor, currentComposer, 0)

@Composable
fun coloredTextStyle(textColor: Int): TextStyle = TextStyles.coloredTextStyle(textColor, currentComposer, 0)

@Composable
fun textStyleForColor(textColor: Int): TextStyle = TextStyles.textStyleForColor(textColor, currentComposer, 0)

/**
 * This is the color-resource boldStyle (14 sp bold on 18 sp lines); the five-argument boldStyle
 * further down takes explicit sizes instead.
 */
@Composable
fun boldStyle(textColor: Int): TextStyle = TextStyles.boldStyle(textColor, currentComposer, 0)

@Composable
fun textStyleBold(textColor: Int): TextStyle = TextStyles.textStyleBold(textColor, currentComposer, 0)

/**
 * appFontSemiBold is 14 sp semibold on 18 sp lines, while appFontMedium below drops to 12 sp
 * medium on 16 sp lines.
 */
@Composable
fun appFontSemiBold(textColor: Int): TextStyle = TextStyles.appFontSemiBold(textColor, currentComposer, 0)

@Composable
fun appFontMedium(textColor: Int): TextStyle = TextStyles.appFontMedium(textColor, currentComposer, 0)

@Composable
fun moduleInfoStyle(textColor: Int): TextStyle = TextStyles.moduleInfoStyle(textColor, currentComposer, 0)

@Composable
fun labelStyle(textColor: Int): TextStyle = TextStyles.labelStyle(textColor, currentComposer, 0)

@Composable
fun sliderCategoryStyle(textColor: Int): TextStyle = TextStyles.sliderCategoryStyle(textColor, currentComposer, 0)

@Composable
fun mediumUpperStyle(textColor: Int): TextStyle = TextStyles.mediumUpperStyle(textColor, currentComposer, 0)

@Composable
fun durationTextStyle(textColor: Int): TextStyle = TextStyles.durationTextStyle(textColor, currentComposer, 0)

@Composable
fun categoryTextStyle(textColor: Int): TextStyle = TextStyles.categoryTextStyle(textColor, currentComposer, 0)

@Composable
fun audioLabelStyle(textColor: Int): TextStyle = TextStyles.audioLabelStyle(textColor, currentComposer, 0)

@Composable
fun moduleCaptionStyle(textColor: Int): TextStyle = TextStyles.moduleCaptionStyle(textColor, currentComposer, 0)

@Composable
fun footnoteStyle(textColor: Int): TextStyle = TextStyles.footnoteStyle(textColor, currentComposer, 0)

@Composable
fun featureStyle(textColor: Int): TextStyle = TextStyles.featureStyle(textColor, currentComposer, 0)

@Composable
fun statusLeadStyle(textColor: Int): TextStyle = TextStyles.statusLeadStyle(textColor, currentComposer, 0)

@Composable
fun statusHeadStyle(textColor: Int): TextStyle = TextStyles.statusHeadStyle(textColor, currentComposer, 0)

/**
 * buttonTextStyle is the only TextStyles style that gets alignment 3 rather than 5, and it pairs
 * 14 sp with a 16 sp line height.
 */
@Composable
fun buttonTextStyle(textColor: Int): TextStyle = TextStyles.buttonTextStyle(textColor, currentComposer, 0)

// The compiled forms take the sizes packed into longs, which Kotlin code cannot produce, so the
// sizes are set on the style they return. textAlign 5 is TextAlign.Start.

@Composable
fun createTextStyle(fontSize: TextUnit, fontStyle: FontWeight, lineHeight: TextUnit, color: Color, textAlign: Int = 5): TextStyle =
    AppThemeKt.createTextStyle(0L, fontStyle, 0L, color.value.toLong(), textAlign, currentComposer, 96)
        .copy(fontSize = fontSize, lineHeight = lineHeight)

/**
 * Takes the same inputs as createTextStyle and also sets both sizes afterwards, so they are used
 * exactly as passed. A plain 16.sp at font scale 1.3 draws like 20.8; pass sp(16), about 12.3 sp,
 * to keep it at 16.
 */
@Composable
fun textStyleFor(fontSize: TextUnit, fontStyle: FontWeight, lineHeight: TextUnit, color: Color, textAlign: Int = 5): TextStyle =
    AppThemeKt.textStyleFor(0L, fontStyle, 0L, color.value.toLong(), textAlign, currentComposer, 224)
        .copy(fontSize = fontSize, lineHeight = lineHeight)

// The same builder under the names some screens call it by.

@Composable
fun boldStyle(fontSize: TextUnit, fontStyle: FontWeight, lineHeight: TextUnit, color: Color, textAlign: Int): TextStyle =
    createTextStyle(fontSize, fontStyle, lineHeight, color, textAlign)

/**
 * Unlike createTextStyle, this overload has no default for textAlign, so callers must pass it;
 * passing 5 gives the same style as createTextStyle's default.
 */
@Composable
fun groupTitleStyle(fontSize: TextUnit, fontStyle: FontWeight, lineHeight: TextUnit, color: Color, textAlign: Int): TextStyle =
    createTextStyle(fontSize, fontStyle, lineHeight, color, textAlign)

/**
 * Same rule as the two overloads above: fontSize and lineHeight are applied as given, so font
 * scaling happens only if the caller built them with sp().
 */
@Composable
fun captionStyle(fontSize: TextUnit, fontStyle: FontWeight, lineHeight: TextUnit, color: Color, textAlign: Int): TextStyle =
    createTextStyle(fontSize, fontStyle, lineHeight, color, textAlign)
