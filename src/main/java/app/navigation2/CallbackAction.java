package app.navigation2;

/**
 * No-argument callback. Kind 0 casts target to T3.J_2; any other kind casts it to kotlin.jvm.functions.Function0, so a
 * mismatched pair throws ClassCastException.
 */
public final class CallbackAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final Object target;

    public CallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((androidx.navigation.NavHostController) this.target).popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
