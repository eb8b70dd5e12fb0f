/*
 * Maps PodcastEpisode objects to rows of the SQLite "episodes" table and back, implementing the
 * abstract Dao on top of Room. Writes go through an insert-or-replace adapter and an update
 * adapter, both built once in init. Each write runs on a writer connection inside a transaction,
 * and insertEpisodesForPodcast wraps the inherited logic in a single transaction. Reads come as
 * one-shot suspend calls, as a LiveData or Flow that re-runs whenever "episodes" changes, or as
 * paging factories whose sources are invalidated by the same table. Every read looks columns up by
 * name, turns 0/1 integers into booleans and SQL NULL into Kotlin null, and builds PodcastEpisode
 * positionally.
 */
package com.quavaren.hubbard.data.api

import androidx.lifecycle.LiveData
import androidx.paging.DataSource.Factory
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PodcastEpisode_Dao_Impl(
  __db: RoomDatabase,
) : PodcastEpisode.Dao() {
  /**
   * The database every operation draws its connections, invalidation tracker and transactions
   * from. It is the only state the methods share; the adapters below keep no per-call data.
   */
  private val __db: RoomDatabase

  /**
   * Binds each PodcastEpisode of a list into the INSERT below and runs it once per entity on the
   * connection it is given.
   */
  private val __insertAdapterOfPodcastEpisode: EntityInsertAdapter<PodcastEpisode>

  /**
   * Runs the UPDATE below once per entity; which row it touches is chosen by contentOrderId, not
   * by id.
   */
  private val __updateAdapterOfPodcastEpisode: EntityDeleteOrUpdateAdapter<PodcastEpisode>
  init {
    this.__db = __db
    this.__insertAdapterOfPodcastEpisode = object : EntityInsertAdapter<PodcastEpisode>() {
      // OR REPLACE means a new row that clashes with an existing one on a unique or primary key
      // replaces the old row instead of failing, so insert also overwrites. The last value is
      // wrapped in nullif(?, 0): a contentOrderId of 0 is written as NULL and any other number as
      // is, e.g. 0 becomes NULL but 17 stays 17.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `episodes` (`id`,`gmtDate`,`link`,`title`,`content`,`audioUrl`,`artworkUrl`,`durationString`,`podcastId`,`isRestricted`,`isTimeTracked`,`downloadId`,`downloadStatus`,`localUri`,`contentOrderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      // Placeholder numbers follow the column list in createQuery, 1 for id through 15 for
      // contentOrderId. Reordering or adding a column means renumbering every bind here and in the
      // update adapter.
      protected override fun bind(statement: SQLiteStatement, entity: PodcastEpisode) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.gmtDate)
        statement.bindText(3, entity.link)
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.content)
        statement.bindText(6, entity.audioUrl)
        statement.bindText(7, entity.artworkUrl)
        statement.bindText(8, entity.durationString)
        statement.bindLong(9, entity.podcastId.toLong())
        // Booleans are stored as the integers 1 and 0; the readers below turn any non-zero value
        // back into true.
        val _tmp: Int = if (entity.isRestricted) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.isTimeTracked) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        // NULL is bound explicitly because one prepared statement is reused for every entity in
        // the list, and a reset keeps earlier bindings. Skipping the bind for a null field could
        // leave the previous episode's value in that slot.
        val _tmpDownloadId: Long? = entity.downloadId
        if (_tmpDownloadId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpDownloadId)
        }
        val _tmpDownloadStatus: Int? = entity.downloadStatus
        if (_tmpDownloadStatus == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpDownloadStatus.toLong())
        }
        val _tmpLocalUri: String? = entity.localUri
        if (_tmpLocalUri == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLocalUri)
        }
        // The raw value is bound here; the SQL's nullif is what turns 0 into NULL.
        statement.bindLong(15, entity.contentOrderId)
      }
    }
    this.__updateAdapterOfPodcastEpisode = object : EntityDeleteOrUpdateAdapter<PodcastEpisode>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `episodes` SET `id` = ?,`gmtDate` = ?,`link` = ?,`title` = ?,`content` = ?,`audioUrl` = ?,`artworkUrl` = ?,`durationString` = ?,`podcastId` = ?,`isRestricted` = ?,`isTimeTracked` = ?,`downloadId` = ?,`downloadStatus` = ?,`localUri` = ?,`contentOrderId` = ? WHERE `contentOrderId` = ?"

      // Slots 1 to 15 match the insert adapter's order. Slot 16 is the WHERE key.
      protected override fun bind(statement: SQLiteStatement, entity: PodcastEpisode) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.gmtDate)
        statement.bindText(3, entity.link)
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.content)
        statement.bindText(6, entity.audioUrl)
        statement.bindText(7, entity.artworkUrl)
        statement.bindText(8, entity.durationString)
        statement.bindLong(9, entity.podcastId.toLong())
        val _tmp: Int = if (entity.isRestricted) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.isTimeTracked) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmpDownloadId: Long? = entity.downloadId
        if (_tmpDownloadId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpDownloadId)
        }
        val _tmpDownloadStatus: Int? = entity.downloadStatus
        if (_tmpDownloadStatus == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpDownloadStatus.toLong())
        }
        val _tmpLocalUri: String? = entity.localUri
        if (_tmpLocalUri == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLocalUri)
        }
        // Slot 15 writes the new contentOrderId and slot 16 selects the row by the same value, so
        // this update never changes a row's contentOrderId. For an entity with contentOrderId 7,
        // the row whose contentOrderId is 7 receives all of its other fields.
        statement.bindLong(15, entity.contentOrderId)
        statement.bindLong(16, entity.contentOrderId)
      }
    }
  }

  /**
   * Runs on a writer connection inside a transaction, so a list is stored all together or, if any
   * row throws, not at all. An empty list writes nothing. Being protected, it is reachable only
   * from the Dao class hierarchy.
   */
  protected override suspend fun insert(episodes: List<PodcastEpisode>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPodcastEpisode.insert(_connection, episodes)
  }

  /**
   * Same writer transaction as insert. handleMultiple updates each episode in turn, and the count
   * of changed rows is not returned.
   */
  public override suspend fun updateEpisodes(episodes: List<PodcastEpisode>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPodcastEpisode.handleMultiple(_connection, episodes)
  }

  public override suspend fun insertEpisodesForPodcast(
    podcastId: Int,
    episodes: List<PodcastEpisode>,
    replaceAll: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    // The inherited body runs inside one transaction, so every query it issues commits together.
    // An exception from any of them rolls back all of its changes, and readers never see a
    // half-applied state.
    super.insertEpisodesForPodcast(podcastId, episodes, replaceAll)
  }

  /**
   * The query is bound once here and shared by every data source this factory creates. Each source
   * watches the "episodes" table and is invalidated on any change to it, so the paged list reloads
   * after inserts, updates or deletes. Pages run newest first (gmtDate DESC).
   */
  public override fun getEpisodesForPodcast(podcastId: Int): Factory<Int, PodcastEpisode> {
    // Same SQL as getEpisodesForPodcastSynchronous; only the delivery differs.
    val _sql: String = "SELECT * FROM episodes WHERE podcastId = ? ORDER BY gmtDate DESC"
    // A pooled query object with room for one argument. It is filled once here and not rebound
    // later.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The podcastId is fixed when the factory is built, so one factory serves exactly one podcast.
    // Showing another podcast needs a new call to this method.
    _statement.bindLong(_argIndex, podcastId.toLong())
    return object : Factory<Int, PodcastEpisode>() {
      public override fun create(): LimitOffsetDataSource<PodcastEpisode> =
          object : LimitOffsetDataSource<PodcastEpisode>(__db, _statement, false, true, "episodes") {
        // Converts the rows of one page. Column positions are looked up by name, so the column
        // order of SELECT * does not matter, but a missing column throws.
        protected override fun convertRows(statement: SQLiteStatement): List<PodcastEpisode> {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
          val _columnIndexOfGmtDate: Int = getColumnIndexOrThrow(statement, "gmtDate")
          val _columnIndexOfLink: Int = getColumnIndexOrThrow(statement, "link")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(statement, "title")
          val _columnIndexOfContent: Int = getColumnIndexOrThrow(statement, "content")
          val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(statement, "audioUrl")
          val _columnIndexOfArtworkUrl: Int = getColumnIndexOrThrow(statement, "artworkUrl")
          val _columnIndexOfDurationString: Int = getColumnIndexOrThrow(statement, "durationString")
          val _columnIndexOfPodcastId: Int = getColumnIndexOrThrow(statement, "podcastId")
          val _columnIndexOfIsRestricted: Int = getColumnIndexOrThrow(statement, "isRestricted")
          val _columnIndexOfIsTimeTracked: Int = getColumnIndexOrThrow(statement, "isTimeTracked")
          val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(statement, "downloadId")
          val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(statement, "downloadStatus")
          val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(statement, "localUri")
          val _columnIndexOfContentOrderId: Int = getColumnIndexOrThrow(statement, "contentOrderId")
          val _result: MutableList<PodcastEpisode> = mutableListOf()
          // step() returns false once the rows run out, so an empty page yields an empty list.
          while (statement.step()) {
            val _item: PodcastEpisode
            val _tmpId: Int
            // Integer columns are read as Long and narrowed with toInt(), which keeps only the low
            // 32 bits. A stored 4294967297 would read back as 1.
            _tmpId = statement.getLong(_columnIndexOfId).toInt()
            val _tmpGmtDate: String
            _tmpGmtDate = statement.getText(_columnIndexOfGmtDate)
            val _tmpLink: String
            _tmpLink = statement.getText(_columnIndexOfLink)
            val _tmpTitle: String
            _tmpTitle = statement.getText(_columnIndexOfTitle)
            val _tmpContent: String
            _tmpContent = statement.getText(_columnIndexOfContent)
            val _tmpAudioUrl: String
            _tmpAudioUrl = statement.getText(_columnIndexOfAudioUrl)
            val _tmpArtworkUrl: String
            _tmpArtworkUrl = statement.getText(_columnIndexOfArtworkUrl)
            val _tmpDurationString: String
            _tmpDurationString = statement.getText(_columnIndexOfDurationString)
            val _tmpPodcastId: Int
            _tmpPodcastId = statement.getLong(_columnIndexOfPodcastId).toInt()
            val _tmpIsRestricted: Boolean
            val _tmp: Int
            _tmp = statement.getLong(_columnIndexOfIsRestricted).toInt()
            // Any non-zero value counts as true, so a stored 2 also reads as true.
            _tmpIsRestricted = _tmp != 0
            val _tmpIsTimeTracked: Boolean
            val _tmp_1: Int
            _tmp_1 = statement.getLong(_columnIndexOfIsTimeTracked).toInt()
            _tmpIsTimeTracked = _tmp_1 != 0
            val _tmpDownloadId: Long?
            if (statement.isNull(_columnIndexOfDownloadId)) {
              _tmpDownloadId = null
            } else {
              _tmpDownloadId = statement.getLong(_columnIndexOfDownloadId)
            }
            val _tmpDownloadStatus: Int?
            if (statement.isNull(_columnIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null
            } else {
              _tmpDownloadStatus = statement.getLong(_columnIndexOfDownloadStatus).toInt()
            }
            val _tmpLocalUri: String?
            if (statement.isNull(_columnIndexOfLocalUri)) {
              _tmpLocalUri = null
            } else {
              _tmpLocalUri = statement.getText(_columnIndexOfLocalUri)
            }
            val _tmpContentOrderId: Long
            _tmpContentOrderId = statement.getLong(_columnIndexOfContentOrderId)
            // Arguments are positional and must stay in the order of PodcastEpisode's constructor
            // parameters.
            _item =
                PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpIsRestricted,_tmpIsTimeTracked,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
            _result.add(_item)
          }
          return _result
        }
      }
    }
  }

  /**
   * Reads once on a read-only connection without a transaction and returns every episode of the
   * podcast, newest gmtDate first. It returns an empty list when the podcast has none.
   */
  public override suspend fun getEpisodesForPodcastSynchronous(podcastId: Int): List<PodcastEpisode> {
    val _sql: String = "SELECT * FROM episodes WHERE podcastId = ? ORDER BY gmtDate DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder takes the podcast id, as a Long.
        _stmt.bindLong(_argIndex, podcastId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGmtDate: Int = getColumnIndexOrThrow(_stmt, "gmtDate")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
        val _columnIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "artworkUrl")
        val _columnIndexOfDurationString: Int = getColumnIndexOrThrow(_stmt, "durationString")
        val _columnIndexOfPodcastId: Int = getColumnIndexOrThrow(_stmt, "podcastId")
        val _columnIndexOfIsRestricted: Int = getColumnIndexOrThrow(_stmt, "isRestricted")
        val _columnIndexOfIsTimeTracked: Int = getColumnIndexOrThrow(_stmt, "isTimeTracked")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "downloadStatus")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfContentOrderId: Int = getColumnIndexOrThrow(_stmt, "contentOrderId")
        val _result: MutableList<PodcastEpisode> = mutableListOf()
        // Unlike the paged version, this loop converts every matching row in one pass.
        while (_stmt.step()) {
          val _item: PodcastEpisode
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpGmtDate: String
          _tmpGmtDate = _stmt.getText(_columnIndexOfGmtDate)
          val _tmpLink: String
          _tmpLink = _stmt.getText(_columnIndexOfLink)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpAudioUrl: String
          _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
          val _tmpArtworkUrl: String
          _tmpArtworkUrl = _stmt.getText(_columnIndexOfArtworkUrl)
          val _tmpDurationString: String
          _tmpDurationString = _stmt.getText(_columnIndexOfDurationString)
          val _tmpPodcastId: Int
          _tmpPodcastId = _stmt.getLong(_columnIndexOfPodcastId).toInt()
          val _tmpIsRestricted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRestricted).toInt()
          _tmpIsRestricted = _tmp != 0
          val _tmpIsTimeTracked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsTimeTracked).toInt()
          _tmpIsTimeTracked = _tmp_1 != 0
          val _tmpDownloadId: Long?
          if (_stmt.isNull(_columnIndexOfDownloadId)) {
            _tmpDownloadId = null
          } else {
            _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          }
          val _tmpDownloadStatus: Int?
          if (_stmt.isNull(_columnIndexOfDownloadStatus)) {
            _tmpDownloadStatus = null
          } else {
            _tmpDownloadStatus = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
          }
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpContentOrderId: Long
          _tmpContentOrderId = _stmt.getLong(_columnIndexOfContentOrderId)
          _item =
              PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpIsRestricted,_tmpIsTimeTracked,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Protected and run in a writer transaction. It removes every episode of the podcast; a podcast
   * with no rows is not an error. Observers of "episodes" are invalidated by the change.
   */
  protected override suspend fun deleteEpisodesForPodcast(podcastId: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "delete from episodes where podcastId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, podcastId.toLong())
      // A single step executes the DELETE, which produces no rows. use closes the statement
      // afterwards.
      _stmt.step()
    }
  }

  /**
   * The LiveData re-runs this query after any change to the "episodes" table, not only changes to
   * this row. It emits null when no row has the given id. The false flag keeps the read outside a
   * transaction.
   */
  public override fun getEpisode(id: Int): LiveData<PodcastEpisode?> {
    val _sql: String = "select * from episodes where id = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("episodes"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGmtDate: Int = getColumnIndexOrThrow(_stmt, "gmtDate")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
        val _columnIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "artworkUrl")
        val _columnIndexOfDurationString: Int = getColumnIndexOrThrow(_stmt, "durationString")
        val _columnIndexOfPodcastId: Int = getColumnIndexOrThrow(_stmt, "podcastId")
        val _columnIndexOfIsRestricted: Int = getColumnIndexOrThrow(_stmt, "isRestricted")
        val _columnIndexOfIsTimeTracked: Int = getColumnIndexOrThrow(_stmt, "isTimeTracked")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "downloadStatus")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfContentOrderId: Int = getColumnIndexOrThrow(_stmt, "contentOrderId")
        val _result: PodcastEpisode?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpGmtDate: String
          _tmpGmtDate = _stmt.getText(_columnIndexOfGmtDate)
          val _tmpLink: String
          _tmpLink = _stmt.getText(_columnIndexOfLink)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpAudioUrl: String
          _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
          val _tmpArtworkUrl: String
          _tmpArtworkUrl = _stmt.getText(_columnIndexOfArtworkUrl)
          val _tmpDurationString: String
          _tmpDurationString = _stmt.getText(_columnIndexOfDurationString)
          val _tmpPodcastId: Int
          _tmpPodcastId = _stmt.getLong(_columnIndexOfPodcastId).toInt()
          val _tmpIsRestricted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRestricted).toInt()
          _tmpIsRestricted = _tmp != 0
          val _tmpIsTimeTracked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsTimeTracked).toInt()
          _tmpIsTimeTracked = _tmp_1 != 0
          val _tmpDownloadId: Long?
          if (_stmt.isNull(_columnIndexOfDownloadId)) {
            _tmpDownloadId = null
          } else {
            _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          }
          val _tmpDownloadStatus: Int?
          if (_stmt.isNull(_columnIndexOfDownloadStatus)) {
            _tmpDownloadStatus = null
          } else {
            _tmpDownloadStatus = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
          }
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpContentOrderId: Long
          _tmpContentOrderId = _stmt.getLong(_columnIndexOfContentOrderId)
          _result =
              PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpIsRestricted,_tmpIsTimeTracked,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read of the same query on a read-only connection. It returns null when no row has
   * the id.
   */
  public override suspend fun getEpisodeSynchronous(id: Int): PodcastEpisode? {
    val _sql: String = "select * from episodes where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGmtDate: Int = getColumnIndexOrThrow(_stmt, "gmtDate")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
        val _columnIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "artworkUrl")
        val _columnIndexOfDurationString: Int = getColumnIndexOrThrow(_stmt, "durationString")
        val _columnIndexOfPodcastId: Int = getColumnIndexOrThrow(_stmt, "podcastId")
        val _columnIndexOfIsRestricted: Int = getColumnIndexOrThrow(_stmt, "isRestricted")
        val _columnIndexOfIsTimeTracked: Int = getColumnIndexOrThrow(_stmt, "isTimeTracked")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "downloadStatus")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfContentOrderId: Int = getColumnIndexOrThrow(_stmt, "contentOrderId")
        val _result: PodcastEpisode?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpGmtDate: String
          _tmpGmtDate = _stmt.getText(_columnIndexOfGmtDate)
          val _tmpLink: String
          _tmpLink = _stmt.getText(_columnIndexOfLink)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpAudioUrl: String
          _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
          val _tmpArtworkUrl: String
          _tmpArtworkUrl = _stmt.getText(_columnIndexOfArtworkUrl)
          val _tmpDurationString: String
          _tmpDurationString = _stmt.getText(_columnIndexOfDurationString)
          val _tmpPodcastId: Int
          _tmpPodcastId = _stmt.getLong(_columnIndexOfPodcastId).toInt()
          val _tmpIsRestricted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRestricted).toInt()
          _tmpIsRestricted = _tmp != 0
          val _tmpIsTimeTracked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsTimeTracked).toInt()
          _tmpIsTimeTracked = _tmp_1 != 0
          val _tmpDownloadId: Long?
          if (_stmt.isNull(_columnIndexOfDownloadId)) {
            _tmpDownloadId = null
          } else {
            _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          }
          val _tmpDownloadStatus: Int?
          if (_stmt.isNull(_columnIndexOfDownloadStatus)) {
            _tmpDownloadStatus = null
          } else {
            _tmpDownloadStatus = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
          }
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpContentOrderId: Long
          _tmpContentOrderId = _stmt.getLong(_columnIndexOfContentOrderId)
          _result =
              PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpIsRestricted,_tmpIsTimeTracked,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An episode counts as downloaded only by a non-empty localUri; downloadStatus is not consulted,
   * so a row with a status but no localUri stays out of this list.
   */
  public override fun getDownloadedEpisodes(): Factory<Int, PodcastEpisode> {
    val _sql: String = "SELECT * FROM episodes WHERE localUri IS NOT NULL AND localUri != ''"
    // The query takes no arguments. It has no ORDER BY, so rows come in whatever order SQLite
    // produces them.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return object : Factory<Int, PodcastEpisode>() {
      public override fun create(): LimitOffsetDataSource<PodcastEpisode> =
          object : LimitOffsetDataSource<PodcastEpisode>(__db, _statement, false, true, "episodes") {
        protected override fun convertRows(statement: SQLiteStatement): List<PodcastEpisode> {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
          val _columnIndexOfGmtDate: Int = getColumnIndexOrThrow(statement, "gmtDate")
          val _columnIndexOfLink: Int = getColumnIndexOrThrow(statement, "link")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(statement, "title")
          val _columnIndexOfContent: Int = getColumnIndexOrThrow(statement, "content")
          val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(statement, "audioUrl")
          val _columnIndexOfArtworkUrl: Int = getColumnIndexOrThrow(statement, "artworkUrl")
          val _columnIndexOfDurationString: Int = getColumnIndexOrThrow(statement, "durationString")
          val _columnIndexOfPodcastId: Int = getColumnIndexOrThrow(statement, "podcastId")
          val _columnIndexOfIsRestricted: Int = getColumnIndexOrThrow(statement, "isRestricted")
          val _columnIndexOfIsTimeTracked: Int = getColumnIndexOrThrow(statement, "isTimeTracked")
          val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(statement, "downloadId")
          val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(statement, "downloadStatus")
          val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(statement, "localUri")
          val _columnIndexOfContentOrderId: Int = getColumnIndexOrThrow(statement, "contentOrderId")
          val _result: MutableList<PodcastEpisode> = mutableListOf()
          while (statement.step()) {
            val _item: PodcastEpisode
            val _tmpId: Int
            _tmpId = statement.getLong(_columnIndexOfId).toInt()
            val _tmpGmtDate: String
            _tmpGmtDate = statement.getText(_columnIndexOfGmtDate)
            val _tmpLink: String
            _tmpLink = statement.getText(_columnIndexOfLink)
            val _tmpTitle: String
            _tmpTitle = statement.getText(_columnIndexOfTitle)
            val _tmpContent: String
            _tmpContent = statement.getText(_columnIndexOfContent)
            val _tmpAudioUrl: String
            _tmpAudioUrl = statement.getText(_columnIndexOfAudioUrl)
            val _tmpArtworkUrl: String
            _tmpArtworkUrl = statement.getText(_columnIndexOfArtworkUrl)
            val _tmpDurationString: String
            _tmpDurationString = statement.getText(_columnIndexOfDurationString)
            val _tmpPodcastId: Int
            _tmpPodcastId = statement.getLong(_columnIndexOfPodcastId).toInt()
            val _tmpIsRestricted: Boolean
            val _tmp: Int
            _tmp = statement.getLong(_columnIndexOfIsRestricted).toInt()
            _tmpIsRestricted = _tmp != 0
            val _tmpIsTimeTracked: Boolean
            val _tmp_1: Int
            _tmp_1 = statement.getLong(_columnIndexOfIsTimeTracked).toInt()
            _tmpIsTimeTracked = _tmp_1 != 0
            val _tmpDownloadId: Long?
            if (statement.isNull(_columnIndexOfDownloadId)) {
              _tmpDownloadId = null
            } else {
              _tmpDownloadId = statement.getLong(_columnIndexOfDownloadId)
            }
            val _tmpDownloadStatus: Int?
            if (statement.isNull(_columnIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null
            } else {
              _tmpDownloadStatus = statement.getLong(_columnIndexOfDownloadStatus).toInt()
            }
            // localUri here is never the empty string, because the WHERE clause already excludes
            // those rows, though it is still read as nullable.
            val _tmpLocalUri: String?
            if (statement.isNull(_columnIndexOfLocalUri)) {
              _tmpLocalUri = null
            } else {
              _tmpLocalUri = statement.getText(_columnIndexOfLocalUri)
            }
            val _tmpContentOrderId: Long
            _tmpContentOrderId = statement.getLong(_columnIndexOfContentOrderId)
            _item =
                PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpIsRestricted,_tmpIsTimeTracked,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
            _result.add(_item)
          }
          return _result
        }
      }
    }
  }

  /**
   * Counts the rows with a non-empty localUri, so the result matches the rows getDownloadedEpisodes
   * returns. The flow emits again after every change to "episodes".
   */
  public override fun getDownloadsCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(id) FROM episodes WHERE localUri IS NOT NULL AND localUri != ''"
    // The Flow runs the count once on collection and again each time "episodes" is invalidated;
    // false keeps the read outside a transaction.
    return createFlow(__db, false, arrayOf("episodes")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT always returns exactly one row, 0 on a table with no downloads, so the else branch
        // only guards the empty-step case.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the single COUNT result.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The URL must match exactly as text; episodes already holding a non-empty localUri are left
   * out, so it finds the other rows that share audio with a download.
   */
  public override suspend fun getNonDownloadedEpisodesWithUrl(audioUrl: String): List<PodcastEpisode> {
    // NULL and '' localUri both count as not downloaded. The comparison is exact text, so a URL
    // differing only in case or a trailing slash does not match.
    val _sql: String = "SELECT * FROM episodes WHERE audioUrl = ? AND (localUri IS NULL OR localUri = '')"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The URL is bound as text into the single placeholder.
        _stmt.bindText(_argIndex, audioUrl)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGmtDate: Int = getColumnIndexOrThrow(_stmt, "gmtDate")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
        val _columnIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "artworkUrl")
        val _columnIndexOfDurationString: Int = getColumnIndexOrThrow(_stmt, "durationString")
        val _columnIndexOfPodcastId: Int = getColumnIndexOrThrow(_stmt, "podcastId")
        val _columnIndexOfIsRestricted: Int = getColumnIndexOrThrow(_stmt, "isRestricted")
        val _columnIndexOfIsTimeTracked: Int = getColumnIndexOrThrow(_stmt, "isTimeTracked")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "downloadStatus")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfContentOrderId: Int = getColumnIndexOrThrow(_stmt, "contentOrderId")
        val _result: MutableList<PodcastEpisode> = mutableListOf()
        while (_stmt.step()) {
          val _item: PodcastEpisode
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpGmtDate: String
          _tmpGmtDate = _stmt.getText(_columnIndexOfGmtDate)
          val _tmpLink: String
          _tmpLink = _stmt.getText(_columnIndexOfLink)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpAudioUrl: String
          _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
          val _tmpArtworkUrl: String
          _tmpArtworkUrl = _stmt.getText(_columnIndexOfArtworkUrl)
          val _tmpDurationString: String
          _tmpDurationString = _stmt.getText(_columnIndexOfDurationString)
          val _tmpPodcastId: Int
          _tmpPodcastId = _stmt.getLong(_columnIndexOfPodcastId).toInt()
          val _tmpIsRestricted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRestricted).toInt()
          _tmpIsRestricted = _tmp != 0
          val _tmpIsTimeTracked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsTimeTracked).toInt()
          _tmpIsTimeTracked = _tmp_1 != 0
          val _tmpDownloadId: Long?
          if (_stmt.isNull(_columnIndexOfDownloadId)) {
            _tmpDownloadId = null
          } else {
            _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          }
          val _tmpDownloadStatus: Int?
          if (_stmt.isNull(_columnIndexOfDownloadStatus)) {
            _tmpDownloadStatus = null
          } else {
            _tmpDownloadStatus = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
          }
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpContentOrderId: Long
          _tmpContentOrderId = _stmt.getLong(_columnIndexOfContentOrderId)
          _item =
              PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpIsRestricted,_tmpIsTimeTracked,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the constant status 8 and the given localUri on every row carrying this downloadId,
   * whether zero, one or several. A downloadId that matches nothing changes nothing and raises no
   * error. Once localUri is non-empty, those rows enter getDownloadedEpisodes and the count Flow
   * emits again.
   */
  public override suspend fun completeDownload(downloadId: Long, localUri: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "update episodes set downloadStatus = 8, localUri = ? where downloadId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Placeholder 1 is localUri and placeholder 2 is downloadId, in the order they appear in the
      // SQL.
      _stmt.bindText(_argIndex, localUri)
      _argIndex = 2
      _stmt.bindLong(_argIndex, downloadId)
      // A single step executes the UPDATE.
      _stmt.step()
    }
  }

  /**
   * Sets downloadId, downloadStatus and localUri back to NULL on every row whose downloadId is in
   * the list, all in one writer transaction. The rows then drop out of the downloaded list and the
   * count.
   */
  public override suspend fun clearDownloadData(downloadIds: List<Long>): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL is assembled on each call because the number of placeholders depends on the list
    // size.
    _stringBuilder.append("update episodes set downloadId = null, downloadStatus = null, localUri = null where downloadId in (")
    val _inputSize: Int = downloadIds.size
    // For ids [5, 9] this appends "?,?", giving "... in (?,?)" with 5 bound at slot 1 and 9 at
    // slot 2.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Slots are filled in list order starting at 1, matching the placeholders appended above.
      for (_item: Long in downloadIds) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Deletes every row of "episodes" in one writer transaction. Paged sources, the LiveData and the
   * count Flow all reload, with empty results.
   */
  public override suspend fun clearAllEpisodes(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "delete from episodes"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Returns an empty list because every field maps straight onto an SQLite integer or text
     * column, so no type converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
