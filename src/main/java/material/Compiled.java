/*
 * Resolves public static methods and constructors of the Compose libraries into method handles
 * once, when the class loads, and invokes them with boxed arguments. The other forwarders in this
 * package build their handles through find in their own static initializers. Calling find first
 * initializes this class and runs its TextStyle and TextUnit lookups, so a failed lookup here
 * stops every forwarder that relies on find. call is the one place where invocation errors become
 * unchecked exceptions.
 */
package material;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Looks up a library function by its compiled JVM name (names mangled for inline-class
 * parameters, such as Icon-ww6aTOc, can't be written in Java source, nor can the synthetic
 * constructors that take them) and calls it.
 */
public final class Compiled {
    private Compiled() {
    }

    /**
     * A shortcut for functions that return nothing: the result type is void.
     */
    public static MethodHandle find(Class<?> owner, String name, Class<?>... parameters) {
        return find(owner, name, void.class, parameters);
    }

    public static MethodHandle find(Class<?> owner, String name, Class<?> result, Class<?>[] parameters) {
        try {
            // publicLookup finds only public static members, so a wrong name or parameter list
            // fails with NoSuchMethodException, which is reported with the owner and name.
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(result, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /** The public constructor TextStyle(color, fontSize, ..., textMotion) with its mask of defaulted parameters. */
    private static final MethodHandle TEXT_STYLE;
    /** TextUnit.Unspecified, read through the companion's compiled getter. */
    private static final MethodHandle TEXT_UNIT_UNSPECIFIED;

    static {
        try {
            // The 24 constructor parameters are followed by the int mask of defaulted parameters
            // and a DefaultConstructorMarker, which is the shape of Kotlin's synthetic
            // default-arguments constructor.
            Class<?>[] p = {long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class,
                    FontFamily.class, String.class, long.class, BaselineShift.class, TextGeometricTransform.class,
                    LocaleList.class, long.class, TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class,
                    long.class, TextIndent.class, PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class,
                    TextMotion.class, int.class, DefaultConstructorMarker.class};
            TEXT_STYLE = MethodHandles.publicLookup().findConstructor(TextStyle.class, MethodType.methodType(void.class, p));
            // The getter is an instance method of the companion, so it must be invoked with
            // TextUnit.Companion as the receiver.
            TEXT_UNIT_UNSPECIFIED = MethodHandles.publicLookup().findVirtual(TextUnit.Companion.class,
                    "getUnspecified-XSAIIZE", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            // Thrown from a static initializer, this surfaces as ExceptionInInitializerError on
            // the first use of the class and as NoClassDefFoundError after that.
            throw new IllegalStateException(e);
        }
    }

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
     * platformStyle) by its compiled constructor; every other parameter takes its default.
     */
    public static TextStyle textStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int textAlign, long lineHeight, PlatformTextStyle platformStyle, int defaults) {
        // The caller's mask is merged with a fixed bit that callers cannot clear, and the final
        // null fills the constructor-marker slot.
        return (TextStyle) call(TEXT_STYLE, color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null,
                null, null, 0L, null, null, null, textAlign, 0, lineHeight, null, platformStyle, null, 0, 0, null,
                defaults | 0x100, null);
    }

    public static long textUnitUnspecified() {
        // invokeWithArguments returns the long boxed, so it is cast to Long and unboxed.
        return (Long) call(TEXT_UNIT_UNSPECIFIED, TextUnit.Companion);
    }

    public static Object call(MethodHandle handle, Object... arguments) {
        try {
            // invokeWithArguments adapts the boxed arguments to the handle's types, so a wrong
            // argument count fails here with WrongMethodTypeException and an argument that cannot
            // be converted fails with ClassCastException.
            return handle.invokeWithArguments(arguments);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions from the called function pass through unchanged, so callers see
            // the library's own error; only checked throwables are wrapped.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
