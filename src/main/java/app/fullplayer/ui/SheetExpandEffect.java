/*
 * Coroutine body that reads the sheet's current value from
 * sheetScope.sheetState.draggableState.valueState, passes it to onStateChanged, and finishes.
 * create clones the two captures with a new completion, and invoke chains create with
 * invokeSuspend, so each run reads the value at the moment it executes.
 */
package app.fullplayer.ui;

import async.CoroutineScope;

import continuations.Continuation;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import functions.Function1;
import functions.Function2;

import app.mapping.CoroutineSingletons;

import material.SheetScaffoldState;
import material.SheetValue;

import util.ResultKt;
import util.Unit;

@DebugMetadata(c = "es.raltalix.project.android.feature.fullplayer.ui.FullPlayerScaffoldBottomSheetKt$FullPlayerScaffoldBottomSheet$3$1", f = "FullPlayerScaffoldBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class SheetExpandEffect extends ContinuationImpl implements Function2 {

    public final Function1<SheetValue, Unit> onStateChanged;
    public final SheetScaffoldState sheetScope;

    public SheetExpandEffect(Function1<? super SheetValue, Unit> onStateChanged, SheetScaffoldState sheetScope, Continuation<? super SheetExpandEffect> $completion) {
        // Arity 2 covers the scope and continuation arguments of Function2.
        super(2, (Continuation) $completion);
        this.onStateChanged = (Function1<SheetValue, Unit>) onStateChanged;
        this.sheetScope = sheetScope;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SheetExpandEffect(this.onStateChanged, this.sheetScope, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object output, Object result) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((SheetExpandEffect) (Object) create((CoroutineScope) output, (Continuation) result)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume result is rethrown, and onStateChanged is then not called.
        ResultKt.throwOnFailure(result);
        // The cast assumes valueState holds a SheetValue.
        SheetValue sheetValue = (SheetValue) this.sheetScope.sheetState.draggableState.valueState.getValue();
        onStateChanged.invoke(sheetValue);
        return Unit.INSTANCE;
    }
}
