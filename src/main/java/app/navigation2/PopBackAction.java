package app.navigation2;

/**
 * No-argument callback that calls o() on navController, whatever the kind value.
 */
public final class PopBackAction implements Sg.a_2 {

    public final int kind;

    public final T3.J_2 navController;

    public PopBackAction(T3.J_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navController.o();
                return Eg.D_2.a;
            default:
                this.navController.o();
                return Eg.D_2.a;
        }
    }
}
