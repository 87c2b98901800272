/*
 * Resolves the helper's singleton and its getColor method once, while the shared instance a is
 * created, then reads color resources through reflection on each call.
 */
package material;

import android.content.Context;
import java.lang.reflect.Method;

/**
 * Forwarder for code in compiled form: material3's ColorResourceHelper.getColor(context, id), an
 * object the library keeps to itself, reached by its compiled name.
 */
public final class f0_2 {
    public static final f0_2 a = new f0_2();

    private final Object helper;
    private final Method getColor;

    private f0_2() {
        try {
            Class<?> owner = Class.forName("androidx.compose.material3.ColorResourceHelper");
            java.lang.reflect.Field instance = owner.getField("INSTANCE");
            instance.setAccessible(true);
            helper = instance.get(null);
            getColor = owner.getMethod("getColor-WaAFU9c", Context.class, int.class);
            getColor.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            // This fails while a is being created, which happens when the class first loads.
            throw new IllegalStateException(e);
        }
    }

    public long a(Context context, int id) {
        try {
            // The result comes back boxed and is unboxed. An exception thrown inside getColor
            // arrives as InvocationTargetException and is wrapped here.
            return (Long) getColor.invoke(helper, context, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
