/*
 * Compose content that builds a Scaffold from three inputs. One slot holds an
 * ErrorMessageComposable wrapped around the given action. The body slot holds a
 * ScreenBodyComposable with the view model and state. The window insets come from
 * screenWindowInsets.
 */
package ui.screen.content;

import programming.viewmodel.ProgrammingViewModel;

import material.ScaffoldKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.ScreenInsetsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {

    public final Function0<Unit> content;
    public final ProgrammingViewModel actions;
    public final State state;

    public ScreenComposable(Function0 function0, ProgrammingViewModel programmingViewModel, State state) {
        this.content = function0;
        this.actions = programmingViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same skip rule as the other content lambdas: the low two changed bits equal 2 and the
        // composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both child lambdas go through rememberComposableLambda with fixed distinct keys.
            // This keeps the same lambda instance across recompositions and only updates its
            // captured block, so the keys must not change or collide.
            ScaffoldKt.Scaffold(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-718053707, true, new ErrorMessageComposable(this.content), composer, 54),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    ScreenInsetsKt.screenWindowInsets(composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(257587082, true, new ScreenBodyComposable(this.actions, this.state), composer, 54),
                    composer,
                    805306416,
                    253);
        }
        return Unit.INSTANCE;
    }
}
