package app.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.model2.StationVo;

public final class SetValueAction implements Function0 {
    public final MutableState<String> textState;
    public final StationVo errorInfo;

    public SetValueAction(MutableState<String> state, StationVo stationVo) {
        this.textState = state;
        this.errorInfo = stationVo;
    }

    @Override
    public final Object invoke() {
        // Copies the station's slug into the text state; a null errorInfo throws here.
        String str = this.errorInfo.getSlug();
        this.textState.setValue(str);
        return Unit.INSTANCE;
    }
}
