package com.quavaren.hubbard.data

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class Alarm_Dao_Impl(
  __db: RoomDatabase,
) : Alarm.Dao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAlarm: EntityInsertAdapter<Alarm>

  private val __deleteAdapterOfAlarm: EntityDeleteOrUpdateAdapter<Alarm>

  private val __updateAdapterOfAlarm: EntityDeleteOrUpdateAdapter<Alarm>
  init {
    this.__db = __db
    this.__insertAdapterOfAlarm = object : EntityInsertAdapter<Alarm>() {
      // An id of 0 goes through nullif(?, 0) and is stored as NULL, so SQLite assigns a fresh key
      // for new alarms; a non-zero id replaces the row that already has it.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Alarm` (`id`,`hour_of_day`,`minute`,`repeat`,`enabled`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Alarm) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.hour.toLong())
        statement.bindLong(3, entity.minute.toLong())
        statement.bindLong(4, entity.repeat.toLong())
        // Booleans are stored as 1 or 0, and the readers below treat any non-zero value as true.
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfAlarm = object : EntityDeleteOrUpdateAdapter<Alarm>() {
      protected override fun createQuery(): String = "DELETE FROM `Alarm` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Alarm) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfAlarm = object : EntityDeleteOrUpdateAdapter<Alarm>() {
      // Rows are matched by id, so an alarm whose id is not in the table updates nothing and
      // raises no error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Alarm` SET `id` = ?,`hour_of_day` = ?,`minute` = ?,`repeat` = ?,`enabled` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Alarm) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.hour.toLong())
        statement.bindLong(3, entity.minute.toLong())
        statement.bindLong(4, entity.repeat.toLong())
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertAlarms(vararg alarms: Alarm): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAlarm.insert(_connection, alarms)
  }

  public override suspend fun updateAlarms(vararg alarms: Alarm): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAlarm.handleMultiple(_connection, alarms)
  }

  public override suspend fun deleteAlarms(vararg alarms: Alarm): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAlarm.handleMultiple(_connection, alarms)
  }

  /**
   * The LiveData re-runs this query whenever the "Alarm" table changes, so observers get the full
   * list again after any insert, update or delete.
   */
  public override fun getAlarms(): LiveData<List<Alarm>> {
    val _sql: String = "SELECT * FROM Alarm"
    return __db.invalidationTracker.createLiveData(arrayOf("Alarm"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHour: Int = getColumnIndexOrThrow(_stmt, "hour_of_day")
        val _columnIndexOfMinute: Int = getColumnIndexOrThrow(_stmt, "minute")
        val _columnIndexOfRepeat: Int = getColumnIndexOrThrow(_stmt, "repeat")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: MutableList<Alarm> = mutableListOf()
        while (_stmt.step()) {
          val _item: Alarm
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHour: Int
          _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
          val _tmpMinute: Int
          _tmpMinute = _stmt.getLong(_columnIndexOfMinute).toInt()
          val _tmpRepeat: Int
          _tmpRepeat = _stmt.getLong(_columnIndexOfRepeat).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          _item = Alarm(_tmpId,_tmpHour,_tmpMinute,_tmpRepeat,_tmpEnabled)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getEnabledAlarms(): List<Alarm> {
    val _sql: String = "SELECT * FROM Alarm WHERE enabled = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHour: Int = getColumnIndexOrThrow(_stmt, "hour_of_day")
        val _columnIndexOfMinute: Int = getColumnIndexOrThrow(_stmt, "minute")
        val _columnIndexOfRepeat: Int = getColumnIndexOrThrow(_stmt, "repeat")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: MutableList<Alarm> = mutableListOf()
        while (_stmt.step()) {
          val _item: Alarm
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHour: Int
          _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
          val _tmpMinute: Int
          _tmpMinute = _stmt.getLong(_columnIndexOfMinute).toInt()
          val _tmpRepeat: Int
          _tmpRepeat = _stmt.getLong(_columnIndexOfRepeat).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          _item = Alarm(_tmpId,_tmpHour,_tmpMinute,_tmpRepeat,_tmpEnabled)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun disableUsedAlarms(hour: Int, minute: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Alarm SET enabled = 0 WHERE enabled = 1 AND repeat = 0 AND (hour_of_day < ? OR (hour_of_day = ? AND minute <= ?))"
    _connection.prepare(_sql).use { _stmt ->
      // :hour appears twice in the query, so it is bound at positions 1 and 2, and :minute at 3.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, hour.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, hour.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, minute.toLong())
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
