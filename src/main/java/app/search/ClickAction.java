/*
 * Click handler that picks one of three actions by kind: pass a string to a callback, clear a flag
 * state and refresh the player preferences, or open this app's page in the system settings. target
 * and value change type with kind, so callers must pair them to match; ErrorMessageLambda builds
 * kind 0.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import app.player.miniplayer.PlayerViewModel;

import androidx.activity.result.ActivityResultLauncher;

public final class ClickAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public ClickAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((String) this.value);
                return Unit.INSTANCE;
            // Kind 1 sets the state to false first and only then asks the player view model to
            // reload its preferences.
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                ((PlayerViewModel) this.value).refreshPreferences();
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, so target must be a Context and value an
            // ActivityResultLauncher.
            default:
                // Opens this app's details page in the system settings
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI carries this context's package name, which tells the settings
                // screen which app to show.
                intent.setData(Uri.fromParts("package", ((Context) this.target).getPackageName(), null));
                ((ActivityResultLauncher) this.value).launch(intent);
                return Unit.INSTANCE;
        }
    }
}
