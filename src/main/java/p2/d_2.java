package p2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function1;

/** Forwarder for Kotlin code in compiled form: LifecycleStartEffect(key, owner, effects) by its compiled signature. */
public final class d_2 {
    private d_2() {
    }

    /** A null owner takes the default, the composition's LocalLifecycleOwner. */
    public static void c(Object key, LifecycleOwner lifecycleOwner, Function1 effects, Composer composer, int changed) {
        LifecycleEffectKt.LifecycleStartEffect(key, lifecycleOwner, effects, composer, changed,
                lifecycleOwner == null ? 2 : 0);
    }
}
