/*
 * Holds a single target and one of three actions selected by kind: navigate to the KeepListening
 * screen, set a boolean MutableState to true, or apply a fixed key to a RadioService. Each call
 * returns Unit.
 */
package app.navigation2;

import es.raltalix.project.android.player.service.RadioService;
import app.navigation.extensions.NavigationExtensionsKt;
import app.navigation.Screen;

public final class RadioStreamingLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    /**
     * Argument order is (target, kind). Target must be a T3.J_2 for kind 0, an androidx.compose.runtime.MutableState for kind 1
     * and a RadioService otherwise.
     */
    public RadioStreamingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Screen screen = Screen.KeepListening;
                NavigationExtensionsKt.navigateToScreen((androidx.navigation.NavHostController) this.target, screen);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) this.target;
                // Only ever sets true; nothing in this class sets it back to false.
                expanded.setValue(true);
                return kotlin.Unit.INSTANCE;
            }

            default:
                ((RadioService) this.target).applyStationIndex("radio_service_streaming_id");
                return kotlin.Unit.INSTANCE;
        }
    }
}
