/*
 * Room data-access interface for the inbox table. It inserts messages, reads them all (unordered
 * or newest first) or one by id, counts all rows and unread rows, marks one row read, and deletes
 * either every row or the older ones.
 */
package com.b2w.droidwork.database.inbox

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.b2w.droidwork.model.inbox.InboxEntity

@Dao
interface InboxDAO {

    @Insert
    fun save(hit: InboxEntity)

    @get:Query("SELECT * FROM inbox")
    val all: List<InboxEntity>

    @get:Query("SELECT * FROM inbox ORDER BY date DESC")
    val allOrderByDateDesc: List<InboxEntity>

    @Query("SELECT * FROM inbox WHERE id = :id")
    fun getById(id: Int): InboxEntity

    @get:Query("SELECT Count(id)  FROM inbox")
    val count: Int

    /**
     * Unread means isRead is 0, and setRead switches a row's isRead to 1.
     */
    @get:Query("SELECT Count(id)  FROM inbox where isRead = 0")
    val unreadCount: Int

    @Query("DELETE FROM inbox")
    fun deleteAll()

    /**
     * Removes only rows whose date is strictly less than the given epoch value, so a row dated
     * exactly at it stays.
     */
    @Query("DELETE FROM inbox WHERE date <:epochDate")
    fun deleteByDate(epochDate: Long)

    @Query("UPDATE inbox SET isRead = 1 WHERE id=:id")
    fun setRead(id: Int)

}
