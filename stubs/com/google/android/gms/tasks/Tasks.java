// Stand-in for the Play services Tasks factory: builds tasks that have already succeeded.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }
}
