/*
 * Models the global mutation snapshot, which is never applied itself. Applying it directly throws
 * or reports unsupported, while dispose and reportPendingChanges move global state forward
 * instead. Child snapshots come from advanceWithNewSnapshot, given a creator object that takes the
 * next id from nextId under the shared lock. That creator then builds either a writable nested
 * Snapshot or a ReadonlySnapshot carrying the given observers.
 */
package snapshot

import runtime.DrawerContentUpdater
import wrappers.SnapshotFactoryWrapper

/**
 * The global mutation snapshot
 */
internal class GlobalSnapshot(
    id: Long,
    invalid: DrawerItemIconUpdater,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
) : Snapshot(
    id,
    invalid,
    readObserver,
    writeObserver,
) {
    /**
     * Reading root always throws, pointing callers to advanceGlobalSnapshot.
     */
    override val root: SnapshotApplyResult
        get() = error("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot")

    override fun takeNestedSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?,
    ): Snapshot = advanceWithNewSnapshot(SnapshotFactoryWrapper(NestedSnapshotCreator(readObserver, writeObserver)))

    override fun dispose() {
        // applyNow runs while holding lock, the same monitor the creators below use when
        // allocating ids.
        synchronized(lock) { applyNow() }
    }

    override fun apply() {
        DrawerContentUpdater.unsupported()
    }

    override fun applyAsync() {
        DrawerContentUpdater.unsupported()
    }

    override fun reportPendingChanges() {
        // Pending changes are reported by advancing the global snapshot, not by applying it.
        advanceGlobalSnapshot()
    }

    override fun takeReadonlySnapshot(
        readObserver: ((Any) -> Unit)?,
    ): ItemComposable = advanceWithNewSnapshot(SnapshotFactoryWrapper(ReadonlySnapshotCreator(readObserver)))

    private class NestedSnapshotCreator(
        private val readObserver: ((Any) -> Unit)?,
        private val writeObserver: ((Any) -> Unit)?,
    ) : Function1<DrawerItemIconUpdater, Snapshot> {

        override fun invoke(invalid: DrawerItemIconUpdater): Snapshot {
            // The post-increment returns the current nextId and bumps it inside lock, so creators
            // running at once get distinct ids.
            val id = synchronized(lock) { nextId++ }
            return Snapshot(id, invalid, readObserver, writeObserver)
        }
    }

    private class ReadonlySnapshotCreator(
        private val readObserver: ((Any) -> Unit)?,
    ) : Function1<DrawerItemIconUpdater, ReadonlySnapshot> {
        override fun invoke(invalid: DrawerItemIconUpdater): ReadonlySnapshot {
            // Same id allocation as the nested creator.
            val id = synchronized(lock) { nextId++ }
            return ReadonlySnapshot(id, invalid, readObserver)
        }
    }
}
