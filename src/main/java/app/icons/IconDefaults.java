package app.icons;

import n0.b_2;

public final class IconDefaults {
    public static final b_2 defaultIcon;
    public static final b_2 selectedIcon;
    public static final b_2 disabledIcon;

    static {
        // All three values are built once when the class loads, and each wraps one singleton
        // painter.
        DefaultIconPainter defaultPainter = DefaultIconPainter.INSTANCE;
        defaultIcon = new b_2(543300927, defaultPainter, false);
        selectedIcon = new b_2(737920183, SelectedIconPainter.INSTANCE, false);
        disabledIcon = new b_2(913777573, DisabledIconPainter.INSTANCE, false);
    }
}
