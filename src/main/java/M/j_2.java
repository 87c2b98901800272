/*
 * Gives Java callers Compose's column measure policy. Method a passes the vertical arrangement,
 * horizontal alignment, composer and changed flags straight to ColumnKt.columnMeasurePolicy and
 * returns its policy.
 */
package M;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Forwarder for Kotlin code in compiled form: columnMeasurePolicy by its compiled signature. */
public final class j_2 {
    private j_2() {
    }

    /**
     * The changed flags go through unaltered, so callers supply the composer's own bit mask.
     */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
