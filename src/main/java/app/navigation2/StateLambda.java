/*
 * Single-target actions by kind: set a boolean MutableState to true, build an AudioCompletedDao
 * over the Room database, run a Function0, or open a SQLite connection.
 */
package app.navigation2;

import es.raltalix.project.android.data.local.AppRoomDatabase_Impl;
import app.audio5.AudioCompletedDao;

public final class StateLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public StateLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) this.target;
                expanded.setValue(true);
                return kotlin.Unit.INSTANCE;
            }

            case 1:
                // Each call builds a new DAO instance rather than reusing one.
                return new AudioCompletedDao((AppRoomDatabase_Impl) this.target);

            case 2: {
                kotlin.jvm.functions.Function0 onBack2 = (kotlin.jvm.functions.Function0) this.target;
                onBack2.invoke();
                return kotlin.Unit.INSTANCE;
            }

            default:
                // ":memory:" is SQLite's name for a private in-memory database, so each call opens
                // a fresh, empty one.
                return ((androidx.sqlite.SQLiteDriver) this.target).open(":memory:");
        }
    }
}
