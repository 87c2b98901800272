package app.navigation2;

public final class NavigateUpLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    /**
     * Argument order is (target, kind). Kind 0 expects a T3.J_2 and calls o(); every other kind
     * expects an kotlin.jvm.functions.Function0 and invokes it.
     */
    public NavigateUpLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((androidx.navigation.NavHostController) target).popBackStack();
                return kotlin.Unit.INSTANCE;

            default: {
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) target;
                onBack.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
