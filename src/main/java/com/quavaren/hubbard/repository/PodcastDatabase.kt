/*
 * Defines the Room database that holds podcast episodes and listen records, plus hand-written
 * migrations from schema versions 1 to 5. Migrations that touch `listenrecords` (1→2, 1→3, 2→3)
 * create or rebuild that table. Those that touch `episodes` (3→4, 3→5, 4→5) rebuild it to add a
 * column. Each rebuild creates a `_new` table, copies rows across with defaults for new columns,
 * drops the old table, renames the new one and recreates its indices. Direct jumps such as 1→3 and
 * 3→5 exist beside the single steps, so two paths between the same versions must produce the same
 * final schema.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.hll.PodcastListenRecord

/**
 * The autoMigrations list is empty, so every version change must be covered by one of the
 * Migration objects below. The entities listed here define the schema Room checks the migrated
 * tables against.
 */
@Database(
    version = 5,
    entities = [
        PodcastEpisode::class,
        PodcastListenRecord::class
    ],
    autoMigrations = [
    ],
    exportSchema = true
)
abstract class PodcastDatabase : RoomDatabase() {

    /**
     * The two DAOs are the only access points the database exposes, one per entity table.
     */
    abstract fun episodeDao(): PodcastEpisode.Dao
    abstract fun listenRecordDao(): PodcastListenRecord.Dao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("PodcastDatabase", "Running migration 1 -> 2")
                // The composite primary key lets one episode have several listen records, one per
                // `startDateString`. Inserting a duplicate of all three values violates the
                // constraint. In this version `endSeconds` is nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `listenrecords` (`podcastId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `isStreaming` INTEGER NOT NULL, `startSeconds` INTEGER NOT NULL, `startDateString` TEXT NOT NULL, `endSeconds` INTEGER, `endDateString` TEXT, PRIMARY KEY(`podcastId`, `episodeId`, `startDateString`))")
            }
        }

        /**
         * Goes straight from version 1 to 3 by creating the table with `endSeconds` already NOT
         * NULL. Version 1 has no `listenrecords` table, so there are no rows to convert.
         */
        val MIGRATION_1_3 = object : Migration(1, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("PodcastDatabase", "Running migration 1 -> 3")
                // Add endSeconds as not null
                db.execSQL("CREATE TABLE IF NOT EXISTS `listenrecords` (`podcastId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `isStreaming` INTEGER NOT NULL, `startSeconds` INTEGER NOT NULL, `startDateString` TEXT NOT NULL, `endSeconds` INTEGER NOT NULL, `endDateString` TEXT, PRIMARY KEY(`podcastId`, `episodeId`, `startDateString`))")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("PodcastDatabase", "Running migration 2 -> 3")
                // SQLite cannot change a column's nullability in place, so the table is rebuilt
                // under a temporary name and swapped in afterwards.
                db.execSQL("CREATE TABLE IF NOT EXISTS `listenrecords_new` (`podcastId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `isStreaming` INTEGER NOT NULL, `startSeconds` INTEGER NOT NULL, `startDateString` TEXT NOT NULL, `endSeconds` INTEGER NOT NULL, `endDateString` TEXT, PRIMARY KEY(`podcastId`, `episodeId`, `startDateString`))")
                // Update null endSeconds
                db.execSQL("INSERT INTO `listenrecords_new` (`podcastId`, `episodeId`, `isStreaming`, `startSeconds`, `startDateString`, `endSeconds`, `endDateString`) SELECT `podcastId`, `episodeId`, `isStreaming`, `startSeconds`, `startDateString`, IFNULL(`endSeconds`, 0), `endDateString` from `listenrecords`")
                // The drop must come after the copy, or the rows would be lost before reaching the
                // new table.
                db.execSQL("DROP TABLE `listenrecords`")
                db.execSQL("ALTER TABLE `listenrecords_new` RENAME TO `listenrecords`")
            }
        }

        /**
         * Adds `isRestricted` to episodes through a table rebuild, keeping every existing column
         * and value.
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("PodcastDatabase", "Running migration 3 -> 4")
                db.execSQL("CREATE TABLE IF NOT EXISTS `episodes_new` (`id` INTEGER NOT NULL, `gmtDate` TEXT NOT NULL, `link` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `artworkUrl` TEXT NOT NULL, `durationString` TEXT NOT NULL, `podcastId` INTEGER NOT NULL, `isRestricted` INTEGER NOT NULL, `downloadId` INTEGER, `downloadStatus` INTEGER, `localUri` TEXT, `contentOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Every copied episode gets `isRestricted` set to 0. `contentOrderId` is copied as
                // is, so the existing order and the autoincrement sequence carry over.
                db.execSQL("INSERT INTO `episodes_new` (`id`, `gmtDate`, `link`, `title`, `content`, `audioUrl`, `artworkUrl`, `durationString`, `podcastId`, `isRestricted`, `downloadId`, `downloadStatus`, `localUri`, `contentOrderId`) SELECT `id`, `gmtDate`, `link`, `title`, `content`, `audioUrl`, `artworkUrl`, `durationString`, `podcastId`, 0, `downloadId`, `downloadStatus`, `localUri`, `contentOrderId` FROM `episodes`")
                // Dropping the old table also drops its indices, which is why they are recreated
                // after the rename.
                db.execSQL("DROP TABLE `episodes`")
                db.execSQL("ALTER TABLE `episodes_new` RENAME TO `episodes`")
                // The index names and columns match what Room expects for the entity. A mismatch
                // would fail Room's schema check when the database opens.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_audioUrl` ON `episodes` (`audioUrl`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_podcastId` ON `episodes` (`podcastId`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_downloadId` ON `episodes` (`downloadId`)")
            }
        }

        /**
         * Combines 3→4 and 4→5 in one rebuild so a version 3 database copies its episodes only
         * once.
         */
        val MIGRATION_3_5 = object : Migration(3, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("PodcastDatabase", "Running migration 3 -> 5")
                db.execSQL("CREATE TABLE IF NOT EXISTS `episodes_new` (`id` INTEGER NOT NULL, `gmtDate` TEXT NOT NULL, `link` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `artworkUrl` TEXT NOT NULL, `durationString` TEXT NOT NULL, `podcastId` INTEGER NOT NULL, `isRestricted` INTEGER NOT NULL, `isTimeTracked` INTEGER NOT NULL, `downloadId` INTEGER, `downloadStatus` INTEGER, `localUri` TEXT, `contentOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Rows coming from version 3 have no `isRestricted` column, so they get 0 and
                // `isTimeTracked` 1, the same values the 3→4→5 path gives.
                db.execSQL("INSERT INTO `episodes_new` (`id`, `gmtDate`, `link`, `title`, `content`, `audioUrl`, `artworkUrl`, `durationString`, `podcastId`, `isRestricted`, `isTimeTracked`, `downloadId`, `downloadStatus`, `localUri`, `contentOrderId`) SELECT `id`, `gmtDate`, `link`, `title`, `content`, `audioUrl`, `artworkUrl`, `durationString`, `podcastId`, 0, 1, `downloadId`, `downloadStatus`, `localUri`, `contentOrderId` FROM `episodes`")
                db.execSQL("DROP TABLE `episodes`")
                db.execSQL("ALTER TABLE `episodes_new` RENAME TO `episodes`")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_audioUrl` ON `episodes` (`audioUrl`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_podcastId` ON `episodes` (`podcastId`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_downloadId` ON `episodes` (`downloadId`)")
            }
        }

        /**
         * Adds `isTimeTracked` to a version 4 episodes table that already has `isRestricted`.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("PodcastDatabase", "Running migration 4 -> 5")
                db.execSQL("CREATE TABLE IF NOT EXISTS `episodes_new` (`id` INTEGER NOT NULL, `gmtDate` TEXT NOT NULL, `link` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `artworkUrl` TEXT NOT NULL, `durationString` TEXT NOT NULL, `podcastId` INTEGER NOT NULL, `isRestricted` INTEGER NOT NULL, `isTimeTracked` INTEGER NOT NULL, `downloadId` INTEGER, `downloadStatus` INTEGER, `localUri` TEXT, `contentOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Unlike 3→5, this copy keeps each row's stored `isRestricted` and only sets
                // `isTimeTracked` to 1 for every existing episode.
                db.execSQL("INSERT INTO `episodes_new` (`id`, `gmtDate`, `link`, `title`, `content`, `audioUrl`, `artworkUrl`, `durationString`, `podcastId`, `isRestricted`, `isTimeTracked`, `downloadId`, `downloadStatus`, `localUri`, `contentOrderId`) SELECT `id`, `gmtDate`, `link`, `title`, `content`, `audioUrl`, `artworkUrl`, `durationString`, `podcastId`, `isRestricted`, 1, `downloadId`, `downloadStatus`, `localUri`, `contentOrderId` FROM `episodes`")
                db.execSQL("DROP TABLE `episodes`")
                db.execSQL("ALTER TABLE `episodes_new` RENAME TO `episodes`")
                // The same four indices as in the other episode rebuilds, so both upgrade paths
                // end with identical index sets.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_audioUrl` ON `episodes` (`audioUrl`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_podcastId` ON `episodes` (`podcastId`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_downloadId` ON `episodes` (`downloadId`)")
            }
        }
    }
}
