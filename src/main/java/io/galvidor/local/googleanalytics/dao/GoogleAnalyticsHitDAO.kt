/*
 * Room DAO for analytics hit rows; it inherits all its operations from BaseDAO, which receives the
 * google_analytics_hit table name.
 */
package io.galvidor.local.googleanalytics.dao

import androidx.room.Dao
import io.galvidor.local.dao.BaseDAO
import io.galvidor.local.googleanalytics.entity.GoogleAnalyticsHitEntity
import io.galvidor.local.googleanalytics.entity.GoogleAnalyticsHitEntity.Companion.TABLE_GOOGLE_ANALYTICS_HIT

@Dao
abstract class GoogleAnalyticsHitDAO: BaseDAO<GoogleAnalyticsHitEntity>(TABLE_GOOGLE_ANALYTICS_HIT) {
}
