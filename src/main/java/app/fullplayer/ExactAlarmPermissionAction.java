/*
 * Runs as a no-argument callback that decides how a request for an exact alarm is handled. If the
 * UI state already reports an alarm, it sets the fallback flag. Otherwise it sets the granted flag
 * directly, except on API 31 or later when AlarmManager reports that exact alarms cannot be
 * scheduled. In that case it opens the system screen for that permission and leaves both flags
 * unchanged.
 */
package app.fullplayer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import app.player2.PlayerUiState;

public final class ExactAlarmPermissionAction implements Function0 {
    public final MutableState<Boolean> $canUseFallback$delegate;
    public final MutableState<Boolean> $exactAlarmPermissionGranted$delegate;
    /**
     * Despite its name, this field holds the Context, which is used both to look up AlarmManager
     * and to start the settings activity.
     */
    public final Context $exactAlarmPermissionGranted;
    public final MutableState<PlayerUiState> $uiState;

    public ExactAlarmPermissionAction(MutableState<Boolean> canUseFallback, Context context, MutableState<Boolean> exactAlarmPermissionGranted, MutableState<PlayerUiState> uiState) {
        this.$canUseFallback$delegate = canUseFallback;
        this.$exactAlarmPermissionGranted = context;
        this.$exactAlarmPermissionGranted$delegate = exactAlarmPermissionGranted;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke() {
        if (this.$uiState.getValue().getHasAlarmSet()) {
            this.$canUseFallback$delegate.setValue(Boolean.TRUE);
        } else if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager systemService = this.$exactAlarmPermissionGranted.getSystemService(AlarmManager.class);
            // A null AlarmManager counts as granted, so the flag is set instead of sending the
            // user to settings.
            if (systemService == null || systemService.canScheduleExactAlarms()) {
                this.$exactAlarmPermissionGranted$delegate.setValue(Boolean.TRUE);
            } else {
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                this.$exactAlarmPermissionGranted.startActivity(intent);
            }
        } else {
            this.$exactAlarmPermissionGranted$delegate.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
