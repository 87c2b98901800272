/*
 * Gives every instance the single ReentrantLock registered in the process for its filename,
 * optionally paired with a FileLock on the same filename.
 */
package app.filelock

import app.storage.FileLock
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class FileLockCache(filename: String, useFileStore: Boolean) {
    val lock: ReentrantLock 
    val fileStore: FileLock? 

    class LockMonitor 

    companion object {
        val monitor = LockMonitor()
        // 같은 파일 이름을 쓰는 모든 인스턴스가 이 프로세스 안에서 하나의 잠금을 공유
        val locksByFile: LinkedHashMap<String, ReentrantLock> = LinkedHashMap()
    }

    init {
        // Lookup and insertion share one monitor, so two concurrent constructors cannot register
        // different locks for the same name.
        lock = synchronized(monitor) {
            locksByFile[filename] ?: ReentrantLock().also { locksByFile[filename] = it }
        }

        fileStore = if (useFileStore) FileLock(filename) else null
    }
}
