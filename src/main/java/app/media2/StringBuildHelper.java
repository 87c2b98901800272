/*
 * Static string, arithmetic and list helpers, plus a mapper that names a reader's delegate class.
 */
package app.media2;

import com.google.android.gms.internal.ads.wC;
import common.ListenerRegistry;
import extractor.FormatReader;
import functions.Mapper;

import java.util.ArrayList;

public final class StringBuildHelper implements ListenerRegistry.Event, Mapper {

    public static StringBuilder startWith(String info, String a) {
        return new StringBuilder().append(info).append(a);
    }

    public static void report(String elem, String text) {
        // Passes text followed by elem to wC.f; a null elem becomes "null".
        wC.f(text.concat(String.valueOf(elem)));
    }

    public static String appendTwo(StringBuilder a, String info, String b) {
        return a.append(info).append(b).toString();
    }

    public static int doubledQuotientPlus(int size, int load, int userCount) {
        // Integer division happens twice: size 7, load 2, userCount 1 gives 3 + 3 + 1 = 7. A load
        // of 0 throws ArithmeticException.
        return (size / load + size / load + userCount);
    }

    public static Object fromEnd(int position, ArrayList list) {
        // Position 1 gives the last element and position size gives the first; position 0 or one
        // above size is out of bounds.
        return (Object) (list.get(list.size() - (position)));
    }

    public static String appendFlag(StringBuilder a, boolean b, String c) {
        return a.append(b).append(c).toString();
    }

    @Override
    public Object apply(Object o) {
        // The delegate must be non-null; the result is its class's simple name.
        return ((FormatReader) o).getDelegate().getClass().getSimpleName();
    }

    @Override
    public void invoke(Object o) {
        ((PlaybackEventListener) o).getClass();
    }
}
