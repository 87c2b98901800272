package F;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Forwarder for Kotlin code in compiled form: animateFloatAsState by its compiled signature. */
public final class g_2 {
    private g_2() {
    }

    /** The caller's label is not in the code; the library's default label stands in. */
    public static State b(float targetValue, AnimationSpec animationSpec, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, "FloatAnimation", null, composer,
                changed, defaults);
    }
}
