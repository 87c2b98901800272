package M;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Forwarder for Kotlin code in compiled form: the Box measure policy that the Box composable's
 * inlined body uses (published for inlining only, so Kotlin outside the library can't name it).
 */
public final class h_2 {
    private h_2() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
