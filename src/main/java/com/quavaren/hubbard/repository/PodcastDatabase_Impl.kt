/*
 * Builds and checks the SQLite schema behind the podcast database, and hands out the two
 * data-access objects that read and write it. Room calls createOpenDelegate when the database
 * opens. On a new file the delegate creates the tables and records the identity hash; on an
 * existing file it checks that the real tables match what the entities expect. The invalidation
 * tracker watches the same two tables, so writes made through either DAO notify anyone observing
 * them. Each DAO is built only once, on first use, and is tied to this database instance.
 */
package com.quavaren.hubbard.repository

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastEpisode_Dao_Impl
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.hubbard.data.hll.PodcastListenRecord_Dao_Impl

import kotlin.reflect.KClass

/**
 * The table names episodes and listenrecords appear in the creation SQL, the drop SQL, the
 * validation code, the tracker and the clear call, so a rename has to change every one of them.
 */
public class PodcastDatabase_Impl : PodcastDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so threads racing on the first episodeDao() call
   * still share one DAO instance.
   */
  private val _podcastEpisode: Lazy<PodcastEpisode.Dao> = lazy { PodcastEpisode_Dao_Impl(this) }

  /**
   * Built the same way as the episode DAO, on the first call to listenRecordDao().
   */
  private val _podcastListenRecord: Lazy<PodcastListenRecord.Dao> = lazy {
      PodcastListenRecord_Dao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 5, plus the identity hash that is also written into room_master_table. A
    // change to any table needs a new version and hash, or the open will fail validation.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "08b1f54ebb70b7bdc28177979a77f91e", "4dba960db75b86e8170471eec1c3da78") {
      // Runs only when the file has no schema yet. IF NOT EXISTS keeps a repeated run harmless.
      public override fun createAllTables(connection: SQLiteConnection) {
        // contentOrderId is the real rowid key and numbers rows in insert order. The episode's own
        // id is kept unique by the separate index below, not by the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER NOT NULL, `gmtDate` TEXT NOT NULL, `link` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `artworkUrl` TEXT NOT NULL, `durationString` TEXT NOT NULL, `podcastId` INTEGER NOT NULL, `isRestricted` INTEGER NOT NULL, `isTimeTracked` INTEGER NOT NULL, `downloadId` INTEGER, `downloadStatus` INTEGER, `localUri` TEXT, `contentOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Because this index is unique, inserting a second row with the same id fails with a
        // constraint error.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_audioUrl` ON `episodes` (`audioUrl`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_podcastId` ON `episodes` (`podcastId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_downloadId` ON `episodes` (`downloadId`)")
        // The composite key lets one episode hold many listen records, one per distinct
        // startDateString. Two records with the same podcast, episode and start string clash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `listenrecords` (`podcastId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `isStreaming` INTEGER NOT NULL, `startSeconds` INTEGER NOT NULL, `startDateString` TEXT NOT NULL, `endSeconds` INTEGER NOT NULL, `endDateString` TEXT, PRIMARY KEY(`podcastId`, `episodeId`, `startDateString`))")
        // Room reads this table on later opens to compare the stored hash with the delegate's
        // hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row, even if this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08b1f54ebb70b7bdc28177979a77f91e')")
      }

      // Drops only the two entity tables and leaves room_master_table in place. The next
      // createAllTables overwrites its row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `episodes`")
        connection.execSQL("DROP TABLE IF EXISTS `listenrecords`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Sets up the invalidation tracker on each open, so change notifications work before any DAO
      // is used.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Clears any FTS sync triggers before migration steps run. No FTS table is declared here.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the expected layout of each table with the one read from the live file. It
      // returns a failed result naming the first table that differs, or success if both match.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each entry's flag must match NOT NULL in the creation SQL above. For example, true for
        // id and false for downloadId. A mismatch makes a newly created database fail its own
        // check.
        val _columnsEpisodes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEpisodes.put("id", TableInfo.Column("id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("gmtDate", TableInfo.Column("gmtDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("link", TableInfo.Column("link", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("audioUrl", TableInfo.Column("audioUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("artworkUrl", TableInfo.Column("artworkUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("durationString", TableInfo.Column("durationString", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("podcastId", TableInfo.Column("podcastId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("isRestricted", TableInfo.Column("isRestricted", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("isTimeTracked", TableInfo.Column("isTimeTracked", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("downloadId", TableInfo.Column("downloadId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("downloadStatus", TableInfo.Column("downloadStatus", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodes.put("localUri", TableInfo.Column("localUri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Primary key position 1 marks contentOrderId as the only key column, matching the CREATE
        // TABLE statement.
        _columnsEpisodes.put("contentOrderId", TableInfo.Column("contentOrderId", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys are declared, so the existing table must have none either.
        val _foreignKeysEpisodes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEpisodes: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index names and the unique flag must match the CREATE INDEX statements exactly,
        // because equality compares the whole index set.
        _indicesEpisodes.add(TableInfo.Index("index_episodes_id", true, listOf("id"),
            listOf("ASC")))
        _indicesEpisodes.add(TableInfo.Index("index_episodes_audioUrl", false, listOf("audioUrl"),
            listOf("ASC")))
        _indicesEpisodes.add(TableInfo.Index("index_episodes_podcastId", false,
            listOf("podcastId"), listOf("ASC")))
        _indicesEpisodes.add(TableInfo.Index("index_episodes_downloadId", false, listOf("downloadId"),
            listOf("ASC")))
        val _infoEpisodes: TableInfo = TableInfo("episodes", _columnsEpisodes, _foreignKeysEpisodes,
            _indicesEpisodes)
        // Reads the columns, foreign keys and indices of the file as it exists now.
        val _existingEpisodes: TableInfo = read(connection, "episodes")
        // For example, if an older file lacks index_episodes_downloadId, the index sets differ.
        // This branch then returns false with the expected and found layouts in the message.
        if (!_infoEpisodes.equals(_existingEpisodes)) {
          return ValidationResult(false,
              """
              |episodes(com.quavaren.hubbard.data.api.PodcastEpisode).
              | Expected:
              |""".trimMargin() + _infoEpisodes + """
              |
              | Found:
              |""".trimMargin() + _existingEpisodes)
        }
        val _columnsListenRecords: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Positions 1, 2 and 3 give the order of the columns in the composite key. Columns outside
        // the key use 0.
        _columnsListenRecords.put("podcastId", TableInfo.Column("podcastId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsListenRecords.put("episodeId", TableInfo.Column("episodeId", "INTEGER", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsListenRecords.put("isStreaming", TableInfo.Column("isStreaming", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsListenRecords.put("startSeconds", TableInfo.Column("startSeconds", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsListenRecords.put("startDateString", TableInfo.Column("startDateString", "TEXT",
            true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsListenRecords.put("endSeconds", TableInfo.Column("endSeconds", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsListenRecords.put("endDateString", TableInfo.Column("endDateString", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // This table has no indices, so an extra index found in the file would count as a
        // mismatch.
        val _foreignKeysListenRecords: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesListenRecords: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoListenRecords: TableInfo = TableInfo("listenrecords", _columnsListenRecords,
            _foreignKeysListenRecords, _indicesListenRecords)
        val _existingListenRecords: TableInfo = read(connection, "listenrecords")
        if (!_infoListenRecords.equals(_existingListenRecords)) {
          return ValidationResult(false,
              """
              |listenrecords(com.quavaren.hubbard.data.hll.PodcastListenRecord).
              | Expected:
              |""".trimMargin() + _infoListenRecords + """
              |
              | Found:
              |""".trimMargin() + _existingListenRecords)
        }
        // Success is returned only after both tables match.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no FTS shadow tables and no views to follow.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the two named tables are tracked, so observers react to writes on either one.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "episodes", "listenrecords")
  }

  /**
   * Deletes every row from both tables. The false argument says there are no foreign keys to
   * handle during the clear.
   */
  public override fun clearAllTables() {
    super.performClear(false, "episodes", "listenrecords")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares, so Room can
   * check that each one is supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PodcastEpisode.Dao::class, PodcastEpisode_Dao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PodcastListenRecord.Dao::class,
        PodcastListenRecord_Dao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec has to be provided.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so this class adds no automatic migrations between schema versions.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built instance on every call.
   */
  public override fun episodeDao(): PodcastEpisode.Dao = _podcastEpisode.value

  /**
   * Also one shared instance, built on first access.
   */
  public override fun listenRecordDao(): PodcastListenRecord.Dao = _podcastListenRecord.value
}
