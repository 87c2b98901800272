package carconnection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for the car app library's connection-type source on a phone (the library,
 * androidx.car.app, is not served here). As the library does, while observed it asks the car
 * host's content provider (authority androidx.car.app.connection, column CarConnectionState) for
 * the connection type, and asks again on each CAR_CONNECTION_UPDATED broadcast; no provider or no
 * answer reads as 0 (not connected). This machine has no car host unless a test installs one.
 */
public final class ProjectedConnectionType extends ConnectionTypeSource {
    private final Context context;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            query();
        }
    };

    public ProjectedConnectionType(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    protected void onActive() {
        super.onActive();
        context.registerReceiver(receiver, new IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED"), Context.RECEIVER_EXPORTED);
        query();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        context.unregisterReceiver(receiver);
    }

    private void query() {
        int type = 0;
        try (Cursor answer = context.getContentResolver().query(Uri.parse("content://androidx.car.app.connection"), new String[]{"CarConnectionState"}, null, null, null)) {
            int column = answer == null ? -1 : answer.getColumnIndex("CarConnectionState");
            if (column >= 0 && answer.moveToNext()) type = answer.getInt(column);
        }
        setValue(type);
    }
}
