/*
 * A Function0 whose variant picks one of two actions. Variant 0 replaces the current destination
 * with the video screen and then turns shuffle off on a PlayerViewModel. Any other variant reads
 * the module id of a HeadlineState and passes it to a Function1.
 */
package app.navigation2;

import androidx.navigation.NavController;
import app.ui.state.HeadlineState;
import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;
import app.player.miniplayer.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int variant;
    /**
     * The target of the action: the NavController for variant 0, or otherwise the Function1 that
     * receives the id.
     */
    public final Object $deviceId;
    /**
     * The source of the action: the PlayerViewModel for variant 0, or otherwise the HeadlineState
     * whose module id is sent.
     */
    public final Object $settings;

    public DeferredAction(int i, Object target, Object source) {
        this.variant = i;
        this.$deviceId = target;
        this.$settings = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Screen video = Screen.Video;
                // Navigation happens before shuffle is turned off, in the same call.
                NavigationExtensionsKt.navigateToScreenReplacing((NavController) this.$deviceId, video);
                ((PlayerViewModel) this.$settings).setShuffleEnabled(false);
                return Unit.INSTANCE;
            }
            default: {
                Long assetId = ((HeadlineState) this.$settings).getModule().getId();
                ((Function1) this.$deviceId).invoke(assetId);
                return Unit.INSTANCE;
            }
        }
    }
}
