package app.migration

import app.database3.SupportDatabase
import util.MigrationException

abstract class Migration(
    @JvmField val startVersion: Int,
    @JvmField val endVersion: Int
) {

    /**
     * Applies this migration to [db]. The default implementation throws, so subclasses
     * have to override it.
     */
    open fun migrate(db: SupportDatabase) {
        // Because migrate is open rather than abstract, a subclass that does not override it fails
        // here at run time, not at compile time.
        throw MigrationException(
            "Migration functionality with a SupportSQLiteDatabase (without a provided " +
                "SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        )
    }
}
