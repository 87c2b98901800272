/*
 * Draws a rectangle filled with a two-color gradient taken from color resources. This happens
 * inside a restart group, so the composer can redraw the divider alone through
 * DividerContentLambda.
 */
package app.ui.divider;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.BackgroundKt;

public final class DividerKt {
    public static final void Divider(Modifier modifier, Composer composer, int i) {
        // startRestartGroup is paired with endRestartGroup below on both paths, including the skip
        // branch.
        Composer restartComposer = composer.startRestartGroup(-421192534);
        // Draws a gradient box unless nothing changed and the group can be skipped
        if ((i & 3) != 2 || !restartComposer.getSkipping()) {
            Color[] gradientColors = new Color[2];
            long startColor = ColorResources_androidKt.colorResource(2131100158, restartComposer, 0);
            // Each long color is boxed into a Color so that the two can form the list the gradient
            // is built from.
            gradientColors[0] = DividerGradient.boxedColor(startColor);
            long endColor = ColorResources_androidKt.colorResource(2131100159, restartComposer, 0);
            gradientColors[1] = DividerGradient.boxedColor(endColor);
            // The Box has no content of its own, only the background modifier, drawn with alpha
            // 1.0f and a rectangle shape.
            BoxKt.Box(BackgroundKt.background(modifier, DividerGradient.gradient(CollectionsKt.listOf(gradientColors)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // endRestartGroup returns null when nothing read in the group can trigger a restart, and
        // then no callback is registered.
        if (scope != null) {
            scope.updateScope(new DividerContentLambda(modifier, i));
        }
    }
}
