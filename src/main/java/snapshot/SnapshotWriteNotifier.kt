package snapshot

/**
 * Shared instance that forwards a written object to every registered observer.
 */
internal val notifier = SnapshotWriteNotifier()

internal class SnapshotWriteNotifier : Function1<Any, Unit> {
    override fun invoke(snapshot: Any) {
        // Observers run while holding lock, so a blocking observer stalls every other lock user.
        synchronized(lock) {
            for (index in applyObservers.indices) {
                applyObservers[index](snapshot)
            }
        }
    }
}
