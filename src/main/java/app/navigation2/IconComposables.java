package app.navigation2;

public final class IconComposables {
    /**
     * Holds one shared n0.b_2 built from IconLambda.INSTANCE.
     */
    public static final n0.b_2 iconLambda = new n0.b_2(-906121011, IconLambda.INSTANCE, false);
}
