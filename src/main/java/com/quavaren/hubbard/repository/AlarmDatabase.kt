/*
 * Room database declaration for the alarms table; it exposes the table's data-access object
 * through one abstract accessor.
 */
package com.quavaren.hubbard.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quavaren.hubbard.data.Alarm

@Database(entities = [Alarm::class], version = 1, exportSchema = false)
/**
 * Holds the user's alarms in a single Alarm table at schema version 1; no migrations exist yet, so
 * a schema change must bump version and supply one.
 */
abstract class AlarmDatabase : RoomDatabase() {

    abstract fun alarmDao(): Alarm.Dao
}
