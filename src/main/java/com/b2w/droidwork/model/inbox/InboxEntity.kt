/*
 * Room entity for the "inbox" table, one row per notification; the default id of 0 lets Room
 * assign the key on insert.
 */
package com.b2w.droidwork.model.inbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(tableName = InboxEntity.TABLE_NOTIFICATION)
data class InboxEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    var title: String? = null,
    var message: String? = null,
    var image: String? = null,
    var deeplink: String? = null,
    var isRead: Boolean = false,
    @ColumnInfo(name = "date")
    var notificationDate: Long = Calendar.getInstance().timeInMillis,
    var url: String? = null,
    var name: String? = null,
    var trackingId: String? = null,
    var type: String? = null
) {
    companion object {
        /**
         * Declared const so it can serve as the compile-time argument of the Entity annotation.
         */
        const val TABLE_NOTIFICATION = "inbox"
    }
}
