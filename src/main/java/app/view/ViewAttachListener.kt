/*
 * Keeps one MenuLoaderInternals per view and reacts to the view attaching and detaching. On attach
 * it starts the request in binding again. On detach it calls g(null) on the binding's e and passes
 * the target and then the binding itself to the binding's d.
 */
package app.view

import android.os.Looper
import android.view.View
import Z4.r_2
import dh.C0_2
import dh.K_2

class ViewAttachListener(val view: View) : View.OnAttachStateChangeListener {
    var job: C0_2? = null
    var loader: MenuLoaderInternals? = null
    var attached: Boolean = false
    var binding: r_2? = null

    @Synchronized
    fun obtainLoader(target: K_2): MenuLoaderInternals {
        val oldLoader = loader

        if (oldLoader != null) {
            // Looper.myLooper() is null on a thread without a looper, so such calls always get a
            // new loader.
            val isMainThread = Looper.myLooper() == Looper.getMainLooper()
            if (isMainThread && attached) {
                // Reuse the current loader once after the view was attached again.
                attached = false
                return oldLoader
            }
        }

        // When no reuse happens, g(null) is called on the stored job, the job is cleared, and a
        // fresh loader replaces the old one.
        job?.g(null)
        job = null

        return MenuLoaderInternals(view, target).also { loader = it }
    }

    override fun onViewAttachedToWindow(p0: View) {
        val b = binding ?: return
        this.attached = true

        val requestLoader = b.a
        val request = b.b
        // Start the request again and bind the new job to the target view.
        val job: K_2 = A2.c_2.b(requestLoader.e, null, P4.j_2(null, requestLoader, request), 3)

        val imageViewTarget = request.c
        if (imageViewTarget is b5.a_2) {
            d5.h_2.c(imageViewTarget.view).obtainLoader(job)
        }
    }

    override fun onViewDetachedFromWindow(p0: View) {
        val b = binding ?: return
        val e = b.e
        e.g(null)

        val t = b.c
        val lifecycle = b.d
        if (t is androidx.lifecycle.q_2) {
            lifecycle.c(t)
        }

        // The binding is passed after its target, and only if that target is a q_2.
        lifecycle.c(b)
    }
}
