package app.navigation2;

public final class NavigationComposables {
    /**
     * Shared instances built once from the two profile screen lambdas, each with a fixed key.
     */
    public static final n0.b_2 screenLambda = new n0.b_2(-967794556, DefaultScreenLambda.INSTANCE, false);
    public static final n0.b_2 secondScreenLambda = new n0.b_2(1584115299, AltScreenLambda.INSTANCE, false);
}
