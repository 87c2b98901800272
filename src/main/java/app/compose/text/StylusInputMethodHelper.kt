/*
 * Wraps the view's InputMethodManager and forwards selection and composition ranges for that view.
 * The manager is looked up on first use and then cached. LazyThreadSafetyMode.NONE applies no
 * locking, so first access from several threads is unsynchronized.
 */
package app.compose.text

import android.view.View
import android.view.inputmethod.InputMethodManager

class StylusInputMethodHelper(val view: View) {

    val inputMethodManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService("input_method") as InputMethodManager
    }

    fun inputMethodManager(): InputMethodManager {
        return inputMethodManagerLazy.value
    }

    fun updateSelection2(selectionStart: Int, selectionEnd: Int, compositionStart: Int, compositionEnd: Int) {
        inputMethodManager().updateSelection(view, selectionStart, selectionEnd, compositionStart, compositionEnd)
    }
}
