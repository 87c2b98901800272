/*
 * No-argument callback that pops the held controller's back stack when invoked.
 */
package app.navigation2;

public final class PopBackAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final androidx.navigation.NavHostController navController;

    public PopBackAction(androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Both branches call popBackStack identically, so kind does not change the effect, and the
        // popBackStack result is discarded.
        switch (this.kind) {
            case 0:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }
}
