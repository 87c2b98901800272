package app.update

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result on to the callback.
 */
class SuccessListener(
    private val callback: (Any?) -> Unit,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
