/*
 * Holds the paints, colors, gradient stops and path used to draw shadows. The constructor derives
 * three translucent black colors from fixed alpha levels, applies one to the stroke paint and
 * makes the fill paint transparent. It also sets up a dithered FILL paint and an independent copy
 * of it. The static color and position arrays are shared by all instances.
 */
package gfx.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    /**
     * Alpha levels run from 0 (invisible) to 255 (opaque); 68 is about 27% opacity.
     */
    static final int AMBIENT_ALPHA = 68;
    static final int PENUMBRA_ALPHA = 20;
    static final int UMBRA_ALPHA = 0;

    public static final int[] spotColors = new int[4];
    /**
     * Each position array has the same length as its color array, four for spot and three for
     * ambient, as gradient shaders require; the spot stops repeat 0 so the first two colors meet
     * at the start with no transition between them.
     */
    public static final float[] spotPositions = {0.0F, 0.0F, 0.5F, 1.0F};
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientPositions = {0.0F, 0.5F, 1.0F};

    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final Paint blurPaint;
    public final Paint blurPaintCopy;
    public final int ambientAlpha;
    public final int penumbraAlpha;
    public final int umbraAlpha;
    public final Path shadowPath = new Path();

    public ShadowPaints() {
        // Despite their names, these fields hold full ARGB colors, black with the given alpha: 68
        // gives 0x44000000, 20 gives 0x14000000, and 0 gives fully transparent black.
        ambientAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, AMBIENT_ALPHA);
        penumbraAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, PENUMBRA_ALPHA);
        umbraAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, UMBRA_ALPHA);

        strokePaint.setColor(ambientAlpha);

        fillPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);

        // The copy is made after the style is set, so it starts with the dither flag and FILL
        // style; later changes to one paint do not affect the other.
        blurPaintCopy = new Paint(blurPaint);
    }
}
