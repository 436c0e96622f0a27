/*
 * Room row for one recorded analytics hit, holding a generated id, a creation timestamp, a hit
 * type and optional screen, event and custom fields.
 */
package io.galvidor.local.googleanalytics.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.galvidor.local.entity.IBaseEntity
import java.util.Calendar

@Entity(tableName = GoogleAnalyticsHitEntity.TABLE_GOOGLE_ANALYTICS_HIT)
data class GoogleAnalyticsHitEntity(
        @PrimaryKey(autoGenerate = true)
        override var id: Int = 0,
        override var dateTime: Long = Calendar.getInstance().timeInMillis,
        var type: String = "",
        var screenName: String? = null,
        var category: String? = null,
        var action: String? = null,
        var label: String? = null,
        var pageType: String? = null,
        var customData: String? = null

) : IBaseEntity  {
    companion object {
        const val TABLE_GOOGLE_ANALYTICS_HIT = "google_analytics_hit"
    }
}
