/*
 * Concrete Room database for alarms. Its open delegate creates, drops, migrates and validates the
 * single Alarm table, the invalidation tracker watches that table so observed queries refresh, and
 * the DAO is built on demand against this database. On open, the column set described in
 * onValidateSchema is compared with what SQLite reports, and any mismatch fails the open.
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

import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.Alarm_Dao_Impl

import kotlin.reflect.KClass

/**
 * Room database with one table, Alarm, at schema version 1; the SQL here must stay in step with
 * the column list checked in onValidateSchema, or opening an existing file fails validation.
 */
public class AlarmDatabase_Impl : AlarmDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls to alarmDao still get a
   * single DAO.
   */
  private val _alarm: Lazy<Alarm.Dao> = lazy { Alarm_Dao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 plus two schema hashes; the first is the identity hash written into
    // room_master_table in createAllTables, so both literals must change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "d4792ff7b1b6b274a2ffed8fc5fa4ac8", "4f434ed364caa07ebf075bc971860eea") {
      // IF NOT EXISTS keeps a repeated run from failing on tables that are already present.
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is the autoincrement primary key; the DAO inserts an id of 0 as NULL, so new alarms
        // get a fresh key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour_of_day` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)")
        // The master table stores the identity hash that Room compares on each open to detect a
        // schema change made without a version bump.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 holds the identity hash; INSERT OR REPLACE keeps exactly one such row however
        // often tables are created.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4792ff7b1b6b274a2ffed8fc5fa4ac8')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table stays and is rewritten by
        // createAllTables.
        connection.execSQL("DROP TABLE IF EXISTS `Alarm`")
      }

      // Empty: table creation already happened in createAllTables, and nothing extra runs on first
      // creation.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The invalidation tracker needs a live connection to set up its tracking of the table
        // before any observed query runs.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Leftover FTS sync triggers are removed before a migration runs; no FTS tables are
        // declared here.
        dropFtsSyncTriggers(connection)
      }

      // Empty: nothing runs after a migration completes.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Keys are column names, and TableInfo equality compares these maps, so insertion order
        // has no effect.
        val _columnsAlarm: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Primary key position 1 marks id as the single key column; zero elsewhere means not part
        // of the key.
        _columnsAlarm.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The null default value matches columns created without a DEFAULT clause.
        _columnsAlarm.put("hour_of_day", TableInfo.Column("hour_of_day", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarm.put("minute", TableInfo.Column("minute", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarm.put("repeat", TableInfo.Column("repeat", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarm.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys are declared, so the table on disk must have none either.
        val _foreignKeysAlarm: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Alarm has no secondary indices, so this set stays empty and an index added on disk would
        // fail validation.
        val _indicesAlarm: MutableSet<TableInfo.Index> = mutableSetOf()
        // The name Alarm must match both the CREATE TABLE statement and the table that read()
        // looks up below.
        val _infoAlarm: TableInfo = TableInfo("Alarm", _columnsAlarm, _foreignKeysAlarm,
            _indicesAlarm)
        // read() inspects the table as it is on disk; any difference in type, nullability, key
        // position or index makes the open fail with the Expected/Found text below.
        val _existingAlarm: TableInfo = read(connection, "Alarm")
        if (!_infoAlarm.equals(_existingAlarm)) {
          // The message prints the expected description, then the found one, so the differing
          // column can be read off directly.
          return ValidationResult(false,
              """
              |Alarm(com.quavaren.hubbard.data.Alarm).
              | Expected:
              |""".trimMargin() + _infoAlarm + """
              |
              | Found:
              |""".trimMargin() + _existingAlarm)
        }
        // Reached only when the expected and found table descriptions are equal.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because Alarm is a plain table, with no FTS shadow tables and no views
    // over it.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The table is tracked by name with no shadow tables or views, so the LiveData from getAlarms
    // re-runs after every write to Alarm.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Alarm")
  }

  public override fun clearAllTables() {
    // False means no foreign key handling is requested, matching the empty foreign key set above.
    super.performClear(false, "Alarm")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO is mapped to the converter classes its implementation needs, so those converters
    // can be checked before the DAO is used.
    _typeConvertersMap.put(Alarm.Dao::class, Alarm_Dao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Empty: no auto-migration specs exist at version 1.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // Empty list: no automatic migrations exist for this schema.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The DAO is built lazily on first call and the same instance is returned afterwards.
   */
  public override fun alarmDao(): Alarm.Dao = _alarm.value
}
