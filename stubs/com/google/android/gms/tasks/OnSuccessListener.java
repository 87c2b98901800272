// Stand-in for the Play services task listener called with the result of a successful task.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
