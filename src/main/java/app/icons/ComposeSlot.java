/*
 * Stores the arguments of one of two composable calls and replays them when the composer invokes
 * it. Which constructor is used fixes kind: the PlayerViewModel constructor sets 0 and forwards to
 * OverlayComponents.overlayBar, and the InterviewsUiState constructor sets 1 and forwards to
 * ModuleListScreen.ModuleList. The shared target, first, second and third fields hold their values
 * as general types. Each branch casts them back, so kind and the stored values must come from the
 * same constructor.
 */
package app.icons;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.player.miniplayer.PlayerViewModel;

import interviews.InterviewsUiState;

import modulelist.ModuleListScreen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

// Restartable wrapper shared by two composables; kind selects which one is forwarded to.
public final class ComposeSlot implements Function2 {
    /**
     * Only the constructors set this. invoke treats 0 as the overlay bar and every other value as
     * the module list.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds a Function2 when kind is 1 and a Function0 when kind is 0. The same split applies to
     * second. third holds a Function1 or a Function0.
     */
    public final Function first;
    public final Function second;
    public final Function third;
    public final Modifier modifier;

    /**
     * The changed argument is neither stored nor used later. invoke derives its flags from
     * constants instead.
     */
    public ComposeSlot(InterviewsUiState state, Function2 onFirst, Function2 onSecond, Function1 onThird, Modifier modifier, int changed) {
        kind = 1;
        target = state;
        first = onFirst;
        second = onSecond;
        third = onThird;
        this.modifier = modifier;
    }

    public ComposeSlot(Modifier modifier, PlayerViewModel viewModel, Function0 onFirst, Function0 onSecond, Function0 onThird, int changed) {
        kind = 0;
        this.modifier = modifier;
        target = viewModel;
        first = onFirst;
        second = onSecond;
        third = onThird;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // changedArg must be an Integer: the cast on the next line throws otherwise, even
                // though its value is discarded.
                Composer composerF = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // A fixed 449 goes through RecomposeScopeImplKt.r here, while the other branch uses 1.
                int compressed = RecomposeScopeImplKt.updateChangedFlags(449);
                PlayerViewModel viewModel = (PlayerViewModel) target;
                Function0 fun0 = (Function0) first;
                Function0 f = (Function0) second;
                Function0 f1 = (Function0) third;
                OverlayComponents.overlayBar(modifier, viewModel, fun0, f, f1, composerF, compressed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This branch passes updateChangedFlags(1), while the overlay branch passes
                // updateChangedFlags(449). Neither value depends on what the composer passed in.
                int compressed = RecomposeScopeImplKt.updateChangedFlags(1);

                Function1 callable = (Function1) third;
                Modifier modifier = this.modifier;
                // The target is cast back to InterviewsUiState here. If this is reached with a
                // PlayerViewModel target, the cast fails.
                ModuleListScreen.ModuleList((InterviewsUiState) this.target, (Function2) first, (Function2) this.second, callable, modifier, composer, compressed);
                return Unit.INSTANCE;
            }
        }
    }
}
