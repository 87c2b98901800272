/*
 * Restart callback shared by four screens and chosen by kind: 0 is the search screen, 1 the module
 * sections, 2 the accept dialog, and any other value the audio screen. Three constructors fill the
 * same fields. The first takes kind from its last argument, while the other two fix kind at 2 and
 * 1. invoke casts the fields back per kind, so a constructor call with a mismatched pairing throws
 * ClassCastException when invoked.
 */
package app.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import viewmodel.ScreenViewModel;

import acceptmodel.AcceptDialogModel;

import layout.LayoutType;

import app.ui.state.BulletinListState;

import app.station.viewmodel.StationViewModel;

import app.stations2.ModuleSections;

import app.audioscreen.AudioScreenKt;

import keeplistening.viewmodel.KeepListeningViewModel;

import scheduledialog.AcceptDialogKt;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Object target;
    public final Modifier modifier;
    public final Object extra;

    /**
     * obj must be a LayoutType for kind 0 and a Function2 for the audio screen. The
     * ScreenViewModel is cast to StationViewModel or to KeepListeningViewModel to match.
     */
    public ScreenLambda(Function0 function0, Object obj, Modifier modifier, ScreenViewModel screenViewModel, int i, int i2) {
        this.kind = i2;
        this.value = function0;
        this.target = obj;
        this.modifier = modifier;
        this.extra = screenViewModel;
    }

    /**
     * As in the first constructor, the Function0 goes into value and the Function1 into target.
     */
    public ScreenLambda(Function1 function1, Function0 function0, Modifier.Companion modifierCompanion, AcceptDialogModel acceptDialogModel, int i) {
        this.kind = 2;
        this.target = function1;
        this.value = function0;
        this.modifier = modifierCompanion;
        this.extra = acceptDialogModel;
    }

    public ScreenLambda(BulletinListState bulletinListState, Function1 function1, Function2 function2, Modifier modifier, int i) {
        this.kind = 1;
        this.value = bulletinListState;
        this.target = function1;
        this.extra = function2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each kind forwards the captured arguments to a different screen
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 derives its mask from the constant 49 rather than 1, and passes 0 as the
                // last argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                LayoutType displayMode = (LayoutType) this.target;
                Modifier modifier = this.modifier;
                StationViewModel stationViewModel = (StationViewModel) this.extra;
                SearchScreens.searchScreen((Function0) this.value, displayMode, modifier, stationViewModel, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BulletinListState bulletinListState = (BulletinListState) this.value;
                Function2 function2 = (Function2) this.extra;
                Modifier modifier2 = this.modifier;
                // The module sections receive the list state, the item callback, the Function2 and
                // the modifier, in that order.
                ModuleSections.showModuleSections(bulletinListState, (Function1) this.target, function2, modifier2, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The modifier field is cast back to Modifier.Companion, so this kind needs the
                // companion object itself.
                Modifier.Companion modifierCompanion = (Modifier.Companion) this.modifier;
                AcceptDialogModel acceptDialogModel = (AcceptDialogModel) this.extra;
                AcceptDialogKt.AcceptDialog((Function1) this.target, (Function0) this.value, modifierCompanion, acceptDialogModel, composer3, updatedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The audio screen's branch casts the modifier to Modifier.Companion too, and
                // target to Function2.
                Modifier.Companion modifierCompanion2 = (Modifier.Companion) this.modifier;
                KeepListeningViewModel keepListeningViewModel = (KeepListeningViewModel) this.extra;
                AudioScreenKt.AudioScreen((Function0) this.value, (Function2) this.target, modifierCompanion2, keepListeningViewModel, composer4, updatedFlags4);
                return Unit.INSTANCE;
        }
    }
}
