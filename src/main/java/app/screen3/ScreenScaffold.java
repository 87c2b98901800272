/*
 * Compose body for the section screen. It first builds the module list, with ScreenBody as its
 * leading lambda, and then an AnimatedVisibility block whose visibility comes from the expanded
 * state. The same MutableState is handed to ScreenBody and read here, which ties the detail body
 * and the animated block together. Both inner lambdas come from the screen state captured at
 * construction.
 */
package app.screen3;

import app.module.ModuleVo;

import app.core.AnimationSpecs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home3.ModuleListKt2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.section.SectionType;

import app.section.SectionDetailUiState;

import app.data.audio.AudioModuleVo;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedVisibilityKt;

public final class ScreenScaffold implements Function2 {
    public final SectionDetailUiState screenState;
    public final Function2<Long, SectionType, Unit> content;
    public final Function1<AudioModuleVo, Unit> onItemClick;
    public final Function0<Unit> onTop;
    public final MutableState<Boolean> expanded;
    public final Function0<Unit> onDismiss;

    public ScreenScaffold(SectionDetailUiState sectionDetailUiState, Function2 function2, Function1 function1, Function0 function0, MutableState expanded, Function0 function02) {
        this.screenState = sectionDetailUiState;
        this.content = function2;
        this.onItemClick = function1;
        this.onTop = function0;
        this.expanded = expanded;
        this.onDismiss = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();
        // This uses the same skip rule as the other bodies: low two bits equal to 2, plus
        // composer.getSkipping() returning true, bypass both the list and the animated block.
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SectionDetailUiState c = this.screenState;
            // The list comes from the same captured state as both inner lambdas, so all three show
            // one snapshot.
            List<ModuleVo> d = c.getModulesList();
            List<ModuleVo> data = d;

            // With a fixed key, rememberComposableLambda keeps one lambda object across
            // recompositions and updates it with the new ScreenBody each time. The list therefore
            // gets a stable lambda whose captured values stay current.
            ModuleListKt2.ModuleList(ComposableLambdaKt.rememberComposableLambda(-861290252, true, new ScreenBody(c, this.onTop, this.expanded), composer, 54), this.content, data, this.onItemClick, null, null, null, null, null, composer, 6, 1008);

            // Reading the MutableState value during composition makes this body observe it, so a
            // change to expanded recomposes it and re-evaluates visibility.
            boolean  value = ((Boolean) this.expanded.getValue()).booleanValue();

            // The transitions come from AnimationSpecs. The content lambda wraps
            // ScreenScaffoldContent with the same screen state and the dismiss callback, under its
            // own fixed key.
            AnimatedVisibilityKt.AnimatedVisibility(value, null, AnimationSpecs.enterTransition(), AnimationSpecs.exitTransition(), null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1552775391, true, new ScreenScaffoldContent(c, this.onDismiss), composer, 54), composer, 200064, 18);
        }
        return Unit.INSTANCE;
    }
}
