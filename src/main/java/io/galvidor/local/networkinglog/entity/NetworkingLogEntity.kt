/*
 * Room row for one captured HTTP exchange, holding the url, method, status text, request and
 * response times, a duration, the header, the body and a curl command.
 */
package io.galvidor.local.networkinglog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.galvidor.local.entity.IBaseEntity
import java.util.Calendar

@Entity(tableName = NetworkingLogEntity.TABLE_NETWORK_LOG_INTERCEPTOR)
data class NetworkingLogEntity(
        @PrimaryKey(autoGenerate = true)
        override var id: Int = 0,
        override var dateTime: Long = Calendar.getInstance().timeInMillis,
        var url: String = "",
        var method: String = "",
        var status: String = "",
        var requestDate: Long = Calendar.getInstance().timeInMillis,
        var responseDate: Long = Calendar.getInstance().timeInMillis,
        var timeInterval: Long = 0,
        var header: String = "",
        var body: String = "",
        var curl: String = ""
) : IBaseEntity {
    companion object {
        const val TABLE_NETWORK_LOG_INTERCEPTOR = "networking_log_interceptor"
    }
}
