package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Forwarder for Kotlin code in compiled form: rememberComposableLambda by its compiled signature. */
public final class c_2 {
    private c_2() {
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
