package fonts;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Forwarder for code in compiled form: the FontWeight constants W100 to W900 as static fields, the
 * way the compiled code reads them (the library keeps them behind its companion's getters).
 */
public final class TypefaceWeight {
    public static final FontWeight w100 = FontWeight.Companion.getW100();
    public static final FontWeight w200 = FontWeight.Companion.getW200();
    public static final FontWeight w300 = FontWeight.Companion.getW300();
    public static final FontWeight w400 = FontWeight.Companion.getW400();
    public static final FontWeight w500 = FontWeight.Companion.getW500();
    public static final FontWeight w600 = FontWeight.Companion.getW600();
    public static final FontWeight w700 = FontWeight.Companion.getW700();
    public static final FontWeight w800 = FontWeight.Companion.getW800();
    public static final FontWeight w900 = FontWeight.Companion.getW900();

    private TypefaceWeight() {
    }
}
