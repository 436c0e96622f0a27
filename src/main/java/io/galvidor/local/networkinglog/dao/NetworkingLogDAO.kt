/*
 * Room DAO for logged network requests that builds parameterised SQL at runtime and passes it to
 * protected raw-query methods, so callers search or filter with plain strings. The raw methods
 * list the entity as observed.
 */
package io.galvidor.local.networkinglog.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import io.galvidor.local.dao.BaseDAO
import io.galvidor.local.networkinglog.entity.NetworkingLogEntity
import io.galvidor.local.networkinglog.entity.NetworkingLogEntity.Companion.TABLE_NETWORK_LOG_INTERCEPTOR

@Dao
abstract class NetworkingLogDAO : BaseDAO<NetworkingLogEntity>(TABLE_NETWORK_LOG_INTERCEPTOR) {

    @RawQuery(observedEntities = [NetworkingLogEntity::class])
    protected abstract fun getRequestsBySearch(query: SupportSQLiteQuery): List<NetworkingLogEntity>

    @RawQuery(observedEntities = [NetworkingLogEntity::class])
    protected abstract fun getRequestsByFilter(query: SupportSQLiteQuery): List<NetworkingLogEntity>

    fun getRequestsBySearch(searchValue: String): List<NetworkingLogEntity> {
        val searchWhereClause = "SELECT * FROM $TABLE_NETWORK_LOG_INTERCEPTOR " +
                " WHERE status LIKE ? " +
                " OR url LIKE ? " +
                " OR method LIKE ? " +
                " OR time_interval LIKE ? "
        // Wrapping the value in % lets LIKE match it anywhere; for example "40" matches status
        // "404". Any % or _ inside searchValue also acts as a wildcard.
        val search = "%$searchValue%"
        // The same pattern fills each of the four placeholders.
        val params = arrayOf(search, search, search, search)
        return getRequestsBySearch(SimpleSQLiteQuery(searchWhereClause, params))
    }

    fun getRequestsByFilter(methodValue: String, statusValueBegin: String, statusValueEnd:String): List<NetworkingLogEntity> {
        val searchWhereClause = "SELECT * FROM $TABLE_NETWORK_LOG_INTERCEPTOR " +
                " WHERE method = ? " +
                " AND status BETWEEN ? AND ? "
        // BETWEEN is inclusive and status is text, so the bounds compare as strings: "200" to
        // "299" keeps "204" but also "2000".
        val params = arrayOf(methodValue, statusValueBegin, statusValueEnd)
        return  getRequestsByFilter(SimpleSQLiteQuery(searchWhereClause, params))
    }

}
