/*
 * Holds a no-argument action whose effect is chosen by the variant given at construction. Variants
 * 0 and 1 expect a NavController and pop its back stack. Any other variant expects a
 * PlayerViewModel and clears its downloaded flag.
 */
package app.navigation2;

import app.player.miniplayer.PlayerViewModel;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigatePopAction implements Function0 {
    public final Object target;
    public final int variant;

    public NavigatePopAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target is cast according to the variant, so a mismatched pair throws a
        // ClassCastException only when invoked.
        switch (this.variant) {
            case 0:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            // Setting the state to false is what hides the download dialog that
            // LauncherRouteContent shows while this state holds true.
            default:
                ((PlayerViewModel) this.target).isDownloadedState().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
