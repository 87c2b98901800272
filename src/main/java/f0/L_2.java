package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** Forwarder for Kotlin code in compiled form: LaunchedEffect(key, block) by its compiled signature. */
public final class L_2 {
    private L_2() {
    }

    public static void d(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
