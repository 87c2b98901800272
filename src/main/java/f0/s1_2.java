package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

/** Forwarder for Kotlin code in compiled form: Updater.set(value, block) by its compiled signature. */
public final class s1_2 {
    private static final MethodHandle SET = material.Compiled.find(Updater.class, "set-impl", Composer.class,
            Object.class, Function2.class);

    private s1_2() {
    }

    public static void a(Function2 block, Composer composer, Object value) {
        material.Compiled.call(SET, composer, value, block);
    }
}
