/*
 * Builds a main-thread Handler whose messages are asynchronous where the platform allows it, so
 * they are not held back by synchronization barriers in the message queue.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    const val ZERO = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Built eagerly for the main looper; a failure leaves no wrapper behind
        runCatching { HandlerWrapper(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    } else {
        try {
            val cs = arrayOf<Class<*>>(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
            Handler::class.java.getDeclaredConstructor(*cs)
        } catch (undeclared: NoSuchMethodException) {
            // This return leaves the whole function, so when that constructor is absent the caller
            // gets a plain synchronous Handler and newInstance is never reached.
            return Handler(looper)
        }.newInstance(looper, null, true)
    }
}
