// Stand-in for the Play services Task (the SDK is not available here): a task that has already
// completed successfully with its result; listeners run at once on the calling thread.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        listener.onSuccess(result);
        return this;
    }

    // No stand-in task fails, so a failure listener is never called.
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
