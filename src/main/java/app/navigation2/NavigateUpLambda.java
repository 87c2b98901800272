package app.navigation2;

public final class NavigateUpLambda implements Sg.a_2 {
    public final int kind;
    public final Object target;

    /**
     * Argument order is (target, kind). Kind 0 expects a T3.J_2 and calls o(); every other kind
     * expects an Sg.a_2 and invokes it.
     */
    public NavigateUpLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((T3.J_2) target).o();
                return Eg.D_2.a;

            default: {
                Sg.a_2 onBack = (Sg.a_2) target;
                onBack.invoke();
                return Eg.D_2.a;
            }
        }
    }
}
