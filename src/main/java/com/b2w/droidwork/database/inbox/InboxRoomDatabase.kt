/*
 * Holds one process-wide Room database file named "notification" for InboxEntity rows and hands
 * out its InboxDAO.
 */
package com.b2w.droidwork.database.inbox

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.b2w.droidwork.model.inbox.InboxEntity

@Database(entities = [InboxEntity::class], version = 2)
abstract class InboxRoomDatabase : RoomDatabase() {
    abstract fun requestDao(): InboxDAO

    companion object {
        @Volatile
        private var INSTANCE: InboxRoomDatabase? = null
        fun getDatabase(
                context: Context
        ): InboxRoomDatabase{
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // inner check stops two threads that both saw null from each building a database.
            if (INSTANCE == null) {
                synchronized(InboxRoomDatabase::class) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                                context,
                                InboxRoomDatabase::class.java, "notification"
                        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
