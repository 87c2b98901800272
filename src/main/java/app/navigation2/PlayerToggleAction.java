/*
 * Player view model action selected by $id: id 0 clears the removed flag, which hides the removal
 * dialog, and any other id turns shuffle off.
 */
package app.navigation2;

import app.player.miniplayer.PlayerViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PlayerToggleAction implements Function0 {
    public final int $id;
    public final PlayerViewModel $viewModel;

    public PlayerToggleAction(PlayerViewModel playerViewModel, int i) {
        this.$id = i;
        this.$viewModel = playerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is special-cased; every other id disables shuffle.
        switch (this.$id) {
            case 0:
                this.$viewModel.isRemovedState().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.$viewModel.setShuffleEnabled(false);
                return Unit.INSTANCE;
        }
    }
}
