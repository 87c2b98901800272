/*
 * Holds AutoCloseable resources for a view model, some keyed by tag and some not, with one lock
 * guarding both collections. Constructors can register a coroutine scope under a fixed key,
 * wrapped so that closing it cancels that scope. Adding to a store already marked closed closes
 * the new resource at once instead of keeping it.
 */
package app.viewmodel2

import kotlinx.coroutines.CoroutineScope

class CloseableStore {
    @Volatile
    private var closed = false
    private val lock = Any()
    private val taggedCloseables = LinkedHashMap<String, AutoCloseable>()
    private val closeables = LinkedHashSet<AutoCloseable>()

    constructor()

    constructor(scope: CoroutineScope) {
        putTagged(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            ViewModelCoroutineScope(scope.coroutineContext)
        )
    }

    constructor(vararg closeables: AutoCloseable) {
        this.closeables.addAll(closeables)
    }

    constructor(
        scope: CoroutineScope,
        vararg closeables: AutoCloseable
    ) {
        putTagged(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            ViewModelCoroutineScope(scope.coroutineContext)
        )
        this.closeables.addAll(closeables)
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    fun putTagged(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        // A second put under the same key replaces the entry and closes the one it replaced,
        // outside the lock.
        val previous = synchronized(lock) {
            taggedCloseables.put(key, closeable)
        }
        closeQuietly(previous)
    }

    companion object {
        /**
         * Does nothing on null; any exception from close is rethrown wrapped in a
         * RuntimeException.
         */
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable == null) return
            try {
                closeable.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
