package com.quavaren.hubbard.data.hll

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
public class PodcastListenRecord_Dao_Impl(
  __db: RoomDatabase,
) : PodcastListenRecord.Dao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPodcastListenRecord: EntityInsertAdapter<PodcastListenRecord>

  private val __deleteAdapterOfPodcastListenRecord: EntityDeleteOrUpdateAdapter<PodcastListenRecord>

  private val __updateAdapterOfPodcastListenRecord: EntityDeleteOrUpdateAdapter<PodcastListenRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfPodcastListenRecord = object : EntityInsertAdapter<PodcastListenRecord>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `listenrecords` (`podcastId`,`episodeId`,`isStreaming`,`startSeconds`,`startDateString`,`endSeconds`,`endDateString`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PodcastListenRecord) {
        statement.bindLong(1, entity.podcastId.toLong())
        statement.bindLong(2, entity.episodeId.toLong())
        val _tmp: Int = if (entity.isStreaming) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.startSeconds.toLong())
        statement.bindText(5, entity.startDateString)
        statement.bindLong(6, entity.endSeconds.toLong())
        val _tmpEndDateString: String? = entity.endDateString
        if (_tmpEndDateString == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEndDateString)
        }
      }
    }
    this.__deleteAdapterOfPodcastListenRecord = object : EntityDeleteOrUpdateAdapter<PodcastListenRecord>() {
      protected override fun createQuery(): String = "DELETE FROM `listenrecords` WHERE `podcastId` = ? AND `episodeId` = ? AND `startDateString` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PodcastListenRecord) {
        statement.bindLong(1, entity.podcastId.toLong())
        statement.bindLong(2, entity.episodeId.toLong())
        statement.bindText(3, entity.startDateString)
      }
    }
    this.__updateAdapterOfPodcastListenRecord = object : EntityDeleteOrUpdateAdapter<PodcastListenRecord>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `listenrecords` SET `podcastId` = ?,`episodeId` = ?,`isStreaming` = ?,`startSeconds` = ?,`startDateString` = ?,`endSeconds` = ?,`endDateString` = ? WHERE `podcastId` = ? AND `episodeId` = ? AND `startDateString` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PodcastListenRecord) {
        statement.bindLong(1, entity.podcastId.toLong())
        statement.bindLong(2, entity.episodeId.toLong())
        val _tmp: Int = if (entity.isStreaming) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.startSeconds.toLong())
        statement.bindText(5, entity.startDateString)
        statement.bindLong(6, entity.endSeconds.toLong())
        val _tmpEndDateString: String? = entity.endDateString
        if (_tmpEndDateString == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEndDateString)
        }
        statement.bindLong(8, entity.podcastId.toLong())
        statement.bindLong(9, entity.episodeId.toLong())
        statement.bindText(10, entity.startDateString)
      }
    }
  }

  public override suspend fun insertRecord(record: PodcastListenRecord): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPodcastListenRecord.insert(_connection, record)
  }

  public override suspend fun deleteRecords(records: List<PodcastListenRecord>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfPodcastListenRecord.handleMultiple(_connection, records)
  }

  public override suspend fun updateRecord(record: PodcastListenRecord): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPodcastListenRecord.handle(_connection, record)
  }

  public override suspend fun getAll(): List<PodcastListenRecord> {
    val _sql: String = "SELECT * FROM listenrecords ORDER BY startDateString"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPodcastId: Int = getColumnIndexOrThrow(_stmt, "podcastId")
        val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "episodeId")
        val _columnIndexOfIsStreaming: Int = getColumnIndexOrThrow(_stmt, "isStreaming")
        val _columnIndexOfStartSeconds: Int = getColumnIndexOrThrow(_stmt, "startSeconds")
        val _columnIndexOfStartDateString: Int = getColumnIndexOrThrow(_stmt, "startDateString")
        val _columnIndexOfEndSeconds: Int = getColumnIndexOrThrow(_stmt, "endSeconds")
        val _columnIndexOfEndDateString: Int = getColumnIndexOrThrow(_stmt, "endDateString")
        val _result: MutableList<PodcastListenRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: PodcastListenRecord
          val _tmpPodcastId: Int
          _tmpPodcastId = _stmt.getLong(_columnIndexOfPodcastId).toInt()
          val _tmpEpisodeId: Int
          _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId).toInt()
          val _tmpIsStreaming: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStreaming).toInt()
          _tmpIsStreaming = _tmp != 0
          val _tmpStartSeconds: Int
          _tmpStartSeconds = _stmt.getLong(_columnIndexOfStartSeconds).toInt()
          val _tmpStartDateString: String
          _tmpStartDateString = _stmt.getText(_columnIndexOfStartDateString)
          val _tmpEndSeconds: Int
          _tmpEndSeconds = _stmt.getLong(_columnIndexOfEndSeconds).toInt()
          val _tmpEndDateString: String?
          if (_stmt.isNull(_columnIndexOfEndDateString)) {
            _tmpEndDateString = null
          } else {
            _tmpEndDateString = _stmt.getText(_columnIndexOfEndDateString)
          }
          _item = PodcastListenRecord(_tmpPodcastId,_tmpEpisodeId,_tmpIsStreaming,_tmpStartSeconds,_tmpStartDateString,_tmpEndSeconds,_tmpEndDateString)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
