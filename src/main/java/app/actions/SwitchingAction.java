/*
 * Runs one of two no-argument actions, chosen by actionType. One opens the UpdateViewModel's
 * storeUrl through openLinkSafely; the other passes a FeaturedPodcastBannerState's AudioModuleVo
 * to a callback. Both return Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.platform.UriHandler;

import app.data.audio.AudioModuleVo;
import app.ui.state.FeaturedPodcastBannerState;
import app.update4.UpdateViewModel;

import utils.TextUtilsKt;

public final class SwitchingAction implements Function0 {

    /**
     * 0 requires first to be an UpdateViewModel and second a UriHandler. Every other value, such
     * as 1 or -3, requires a Function1 and a FeaturedPodcastBannerState, or the casts in invoke
     * throw ClassCastException.
     */
    public final int actionType;
    public final Object first;
    public final Object second;

    public SwitchingAction(int actionType, Object first, Object second) {
        this.actionType = actionType;
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                TextUtilsKt.openLinkSafely(((UpdateViewModel) first).storeUrl, (UriHandler) second);
                break;
            default:
                AudioModuleVo item = ((FeaturedPodcastBannerState) second).getModule().getAudioModuleVo();
                ((Function1) first).invoke(item);
                break;
        }
        return Unit.INSTANCE;
    }
}
