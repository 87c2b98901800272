/*
 * Room database implementation that serves three DAOs and reports which tables to watch for
 * changes. Each DAO is built on the first call to its accessor and the same instance is returned
 * after that. Change notification covers the Audio, AudioProgress and AudioCompleted tables. No
 * auto-migrations or auto-migration specs are declared. Opening the database is handed to
 * AudioDatabaseDelegate.
 */
package es.raltalix.project.android.data.local

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.audio3.AudioSourceBase
import app.audio3.AudioSourceBase_Impl
import app.audio5.AudioCompletedDataSource
import app.audio5.AudioCompletedDao
import app.audioprogress.db.AudioProgressDao
import app.audioprogress.db.AudioProgressDao_Impl
import app.database.audio.AudioDatabaseDelegate
import androidx.room.RoomOpenDelegate
import kotlin.reflect.KClass

@Suppress("ALL")
class AppRoomDatabase_Impl : AppRoomDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each DAO is built at most once per database
   * instance, even when several threads call its accessor at the same time.
   */
  private val audioDao: Lazy<AudioSourceBase> = lazy { AudioSourceBase_Impl(this) }

  private val audioProgressDao: Lazy<AudioProgressDao> = lazy { AudioProgressDao_Impl(this) }

  private val audioCompletedDao: Lazy<AudioCompletedDataSource> = lazy { AudioCompletedDao(this) }

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // These are the table names observers can subscribe to, and a write to any of them notifies
    // their observers. Both maps are empty, so no shadow-table or view mapping is applied.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "Audio", "AudioProgress", "AudioCompleted")
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // The list is always empty, so Room gets no auto-migrations from this class.
    val migrations = mutableListOf<Migration>()
    return migrations
  }

  override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val autoMigrationSpecs = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return autoMigrationSpecs
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    return AudioDatabaseDelegate(this)
  }

  /**
   * Reading .value builds the DAO on the first call and returns that same object on every later
   * call.
   */
  public override fun audioDao(): AudioSourceBase = audioDao.value

  public override fun audioProgressDao(): AudioProgressDao = audioProgressDao.value

  public override fun audioCompletedDao(): AudioCompletedDataSource = audioCompletedDao.value

  override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // Each DAO type maps to an empty list, so no type converter class has to be supplied for any
    // of them.
    _typeConvertersMap.put(AudioSourceBase::class, emptyList())
    _typeConvertersMap.put(AudioProgressDao::class, emptyList())
    _typeConvertersMap.put(AudioCompletedDataSource::class, emptyList())
    return _typeConvertersMap
  }
}
