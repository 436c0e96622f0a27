/*
 * Room database holding RecentSearchEntity rows, shared as one instance per process through
 * getDatabase. Any schema version change without a migration drops and recreates the tables,
 * losing stored searches.
 */
package com.b2w.searchautocomplete.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.b2w.searchautocomplete.models.RecentSearchEntity

@Database(entities = [RecentSearchEntity::class], version = 4)
abstract class RecentSearchRoomDatabase : RoomDatabase() {

    abstract fun suggestionDao(): RecentSearchDao

    companion object {
        /**
         * Makes the write from the building thread visible to threads that read INSTANCE without
         * taking the lock.
         */
        @Volatile
        private var INSTANCE: RecentSearchRoomDatabase? = null
        fun getDatabase(context: Context): RecentSearchRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                // Another thread may have built it while this one waited for the lock.
                INSTANCE?.let { return it }
                // The application context keeps the static singleton from holding on to a
                // shorter-lived context such as an Activity.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    RecentSearchRoomDatabase::class.java, "recent_search_database"
                ).fallbackToDestructiveMigration()
                    .build()
                INSTANCE = database
                database
            }
        }
    }
}
